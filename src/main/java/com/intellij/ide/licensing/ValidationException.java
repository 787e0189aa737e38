package com.intellij.ide.licensing;

/** A stored ticket or licence did not validate. */
public class ValidationException extends Exception {
}
