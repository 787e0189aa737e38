package com.jetbrains.certs;

/** A certificate of the chain is on a revocation list. */
public class RevokedCertificateException extends DispatchException {
  public RevokedCertificateException(CertPathVerifier verifier, String message) {
    super(verifier, message);
  }
}
