package com.jetbrains.codeWithMe.certificate;

/** A failed certificate check. */
public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
