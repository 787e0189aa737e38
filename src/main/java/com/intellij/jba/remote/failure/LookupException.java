package com.intellij.jba.remote.failure;

/** Unchecked failure of a reflective lookup, passed through unchanged. */
public class LookupException extends RuntimeException {
}
