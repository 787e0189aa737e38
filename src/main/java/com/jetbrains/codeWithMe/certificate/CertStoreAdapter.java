package com.jetbrains.codeWithMe.certificate;

import java.security.Provider;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertStoreSpi;

/** A CertStore over a given SPI, made for one validator. */
public class CertStoreAdapter extends CertStore {
    public CertStoreAdapter(CertificateValidator validator, CertStoreSpi spi, Provider provider, String type, CertStoreParameters params) {
        super(spi, provider, type, params);
    }
}
