package com.jetbrains.handshake;

/** Result of validating a certificate chain. */
public class ValidationResult {
}
