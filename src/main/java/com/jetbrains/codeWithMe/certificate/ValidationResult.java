package com.jetbrains.codeWithMe.certificate;

import java.security.cert.CertPath;
import java.security.cert.X509Certificate;

/** The host certificate and the path validated for it. */
public class ValidationResult {
    private final X509Certificate certificate;
    private final CertPath certPath;

    public ValidationResult(X509Certificate certificate, CertPath certPath) {
        this.certificate = certificate;
        this.certPath = certPath;
    }

    /** No marker is set: the validator's checks apply in full. */
    public static String getMarker() {
        return null;
    }
}
