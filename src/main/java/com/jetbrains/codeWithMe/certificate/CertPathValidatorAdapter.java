package com.jetbrains.codeWithMe.certificate;

import java.security.Provider;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorSpi;

/** A CertPathValidator over a given SPI, made for one validator. */
public class CertPathValidatorAdapter extends CertPathValidator {
    public CertPathValidatorAdapter(CertificateValidator validator, CertPathValidatorSpi spi, Provider provider, String algorithm) {
        super(spi, provider, algorithm);
    }
}
