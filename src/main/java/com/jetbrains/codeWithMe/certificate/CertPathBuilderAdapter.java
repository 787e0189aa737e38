package com.jetbrains.codeWithMe.certificate;

import java.security.Provider;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderSpi;

/** A CertPathBuilder over a given SPI, made for one validator. */
public class CertPathBuilderAdapter extends CertPathBuilder {
    public CertPathBuilderAdapter(CertificateValidator validator, CertPathBuilderSpi spi, Provider provider, String algorithm) {
        super(spi, provider, algorithm);
    }
}
