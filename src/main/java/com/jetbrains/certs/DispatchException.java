package com.jetbrains.certs;

/** A certificate chain the verifier does not accept. */
public class DispatchException extends Exception {
  final CertPathVerifier verifier;

  public DispatchException(CertPathVerifier verifier, String message) {
    super(message);
    this.verifier = verifier;
  }
}
