package com.intellij.core.remote.errors;

/** Unchecked failure of a reflective lookup, passed through unchanged. */
public class LookupException extends RuntimeException {
}
