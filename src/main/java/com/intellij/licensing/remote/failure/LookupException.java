package com.intellij.licensing.remote.failure;

/** Unchecked failure of a reflective lookup, passed through unchanged. */
public class LookupException extends RuntimeException {
}
