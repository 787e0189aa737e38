package com.jetbrains.codeWithMe.certificate;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorResult;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.provider.CertStoreCollectionSpi;
import org.bouncycastle.jce.provider.PKIXCertPathBuilderSpi;
import org.bouncycastle.jce.provider.PKIXCertPathValidatorSpi;
import org.jetbrains.annotations.NotNull;

import com.intellij.platform.split.connection.state.ConnectionState;
import com.jetbrains.codeWithMe.model.ReflectionUtil;

/**
 * Validates a host certificate against a configured set of trusted certificates and a CRL blob,
 * using Bouncy Castle path building and validation. The field values are read by reflection on
 * this instance.
 */
public class CertificateValidator {
    private static final String providerClassName;
    private static final String pathBuilderName;
    private final Collection<byte[]> certificates;
    private static final BouncyCastleProvider bouncyCastleProvider;
    private static final String[] stringCache;

    /**
     * Builds and validates a path from the host certificate to one of the trusted certificates,
     * then applies an optional common-name check and a revocation check. Every failure surfaces as
     * a ValidationException. Failures raised here keep their own message; anything else is wrapped
     * with a prefix.
     */
    @NotNull
    public final ValidationResult validateCertificate(byte[] hostCertificate, Collection<byte[]> hostChain, boolean checkDates) throws ValidationException {
        long key = 103127421691126L;
        // alters several of the checks below when non-null
        String marker = ValidationResult.getMarker();
        try {
            Object[] factoryArgs = ReflectionUtil.args(decodeString(-961922730 - 19060, 961922730 + 19531, (int) key));
            Method factoryMethod = ReflectionUtil.method(2852659156924725149L, key);
            CertificateFactory cf;
            try {
                cf = (CertificateFactory) factoryMethod.invoke(null, factoryArgs);
            } catch (InvocationTargetException e) {
                // Rethrows the target's own exception instead of the reflection wrapper, so the
                // outer handler reports the real cause and its message.
                throw e.getTargetException();
            }

            // The CRL bytes are parsed once, up front. The resulting collection is walked only
            // after path validation has succeeded.
            Object[] crlArgs = ReflectionUtil.args(new ByteArrayInputStream((byte[]) ReflectionUtil.field(2429426537782067105L, key).get(this)));
            Method crlMethod = ReflectionUtil.method(2852850648867998375L, key);
            Collection<?> crls;
            try {
                crls = (Collection<?>) crlMethod.invoke(cf, crlArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object[] hostArgs = ReflectionUtil.args(new ByteArrayInputStream(hostCertificate));
            Method hostMethod = ReflectionUtil.method(2852794160925005498L, key);
            Object hostObject;
            try {
                hostObject = hostMethod.invoke(cf, hostArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            X509Certificate hostCert = (X509Certificate) hostObject;

            // Each stored trusted certificate becomes a trust anchor below. With a marker set,
            // only the first entry is parsed before the loop stops.
            Set<X509Certificate> trustedCerts = new HashSet<>();
            for (byte[] crt : (Collection<byte[]>) ReflectionUtil.field(2429650763483872932L, key).get(this)) {
                Object[] trustedArgs = ReflectionUtil.args(new ByteArrayInputStream(crt));
                Method trustedMethod = ReflectionUtil.method(2852794160925005498L, key);
                Object trustedObject;
                try {
                    trustedObject = trustedMethod.invoke(cf, trustedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                trustedCerts.add((X509Certificate) trustedObject);
                if (marker != null) {
                    boolean flag = ConnectionState.getFlag();
                    ConnectionState.setFlag(flag);
                    break;
                }
            }

            X509CertSelector certSelector = new X509CertSelector();
            Object[] selectorArgs = ReflectionUtil.args(hostCert);
            Method selectorMethod = ReflectionUtil.method(2853007660571099463L, key);
            try {
                selectorMethod.invoke(certSelector, selectorArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            // Anchors carry no name constraints (null). The selector restricts the path target to
            // the host certificate.
            PKIXBuilderParameters buildParameters = new PKIXBuilderParameters(trustedCerts.stream()
                    .map(cert -> new TrustAnchor(cert, null)).collect(Collectors.toSet()), certSelector);
            Object[] revocationArgs = ReflectionUtil.args(false);
            Method revocationMethod = ReflectionUtil.method(2852908078516265901L, key);
            try {
                revocationMethod.invoke(buildParameters, revocationArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            boolean singleCertificate;
            if (marker != null) {
                Object[] notBeforeArgs = ReflectionUtil.noArgs();
                Method notBeforeMethod = ReflectionUtil.method(2852025828751596069L, key);
                Date notBefore;
                try {
                    notBefore = (Date) notBeforeMethod.invoke(hostCert, notBeforeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object[] notAfterArgs = ReflectionUtil.noArgs();
                Method notAfterMethod = ReflectionUtil.method(2843703366982372401L, key);
                Date notAfter;
                try {
                    notAfter = (Date) notAfterMethod.invoke(hostCert, notAfterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // On the marker path the decision depends only on the two dates read from the
                // certificate. The chain length is never consulted here.
                singleCertificate = notBefore.before(notAfter);
            } else {
                // either check the validity period against now, or validate as of the certificate's start date
                if (checkDates) {
                    Date now = new Date();
                    Object[] notBeforeArgs = ReflectionUtil.noArgs();
                    Method notBeforeMethod = ReflectionUtil.method(2852025828751596069L, key);
                    Date notBefore;
                    try {
                        notBefore = (Date) notBeforeMethod.invoke(hostCert, notBeforeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (notBefore != null) {
                        Object[] validFromArgs = ReflectionUtil.noArgs();
                        Method validFromMethod = ReflectionUtil.method(2852025828751596069L, key);
                        Date validFrom;
                        try {
                            validFrom = (Date) validFromMethod.invoke(hostCert, validFromArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // Rejects a certificate whose start date is still in the future. A start
                        // value of null skips this check.
                        if (now.before(validFrom)) {
                            throw passThrough(new ValidationException(decodeString(-961922730 - 19059,
                                    -961922730 + -(char) -19523, (int) key)));
                        }
                    }

                    Object[] notAfterArgs = ReflectionUtil.noArgs();
                    Method notAfterMethod = ReflectionUtil.method(2843703366982372401L, key);
                    Date notAfter;
                    try {
                        notAfter = (Date) notAfterMethod.invoke(hostCert, notAfterArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (notAfter != null) {
                        Object[] validUntilArgs = ReflectionUtil.noArgs();
                        Method validUntilMethod = ReflectionUtil.method(2843703366982372401L, key);
                        Date validUntil;
                        try {
                            validUntil = (Date) validUntilMethod.invoke(hostCert, validUntilArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        // The end instant itself already counts as expired, because this requires
                        // now to be strictly before it. A null end value skips the check.
                        if (!now.before(validUntil)) {
                            throw passThrough(new ValidationException(decodeString(-961922730 - 19050, -961922730 - 30665, (int) key)));
                        }
                    }
                } else {
                    Object[] notBeforeArgs = ReflectionUtil.noArgs();
                    Method notBeforeMethod = ReflectionUtil.method(2852025828751596069L, key);
                    Object notBefore;
                    try {
                        notBefore = notBeforeMethod.invoke(hostCert, notBeforeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // Without date checking, the start date is handed to the build parameters, so
                    // path validation is evaluated as of that instant rather than the current
                    // time.
                    Object[] dateArgs = ReflectionUtil.args(notBefore);
                    Method dateMethod = ReflectionUtil.method(2851949353062199907L, key);
                    try {
                        dateMethod.invoke(buildParameters, dateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                // True only when the caller supplied no chain entries. In that case the store
                // below holds just the host certificate.
                singleCertificate = hostChain.isEmpty();
            }

            Set<Certificate> additionalCertSet;
            if (singleCertificate && marker == null) {
                // An immutable singleton is enough here because nothing is added afterwards.
                additionalCertSet = Collections.singleton(hostCert);
            } else {
                additionalCertSet = new HashSet<>();
                additionalCertSet.add(hostCert);
                for (byte[] singleHostChain : hostChain) {
                    Object[] chainArgs = ReflectionUtil.args(new ByteArrayInputStream(singleHostChain));
                    Method chainMethod = ReflectionUtil.method(2852794160925005498L, key);
                    Certificate singleCert;
                    try {
                        singleCert = (Certificate) chainMethod.invoke(cf, chainArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (marker != null) {
                        break;
                    }
                    // Certificate equality compares encoded forms, so a chain entry identical to a
                    // trusted certificate is not added again as an intermediate.
                    if (!trustedCerts.contains(singleCert)) {
                        additionalCertSet.add(singleCert);
                    }
                }
            }

            // This store, holding the host plus any added chain entries, is what the builder
            // searches for intermediates. The same set is later checked against the CRLs.
            CollectionCertStoreParameters hostParams = new CollectionCertStoreParameters(additionalCertSet);
            CertStoreCollectionSpi hostCerts = new CertStoreCollectionSpi(hostParams);
            Object[] storeArgs = ReflectionUtil.args(new CertStoreAdapter(this, hostCerts,
                    (BouncyCastleProvider) ReflectionUtil.field(2429592173847723414L, key).get(null),
                    decodeString(-961922730 - 19049, -961922730 - 29360, (int) key), hostParams));
            Method storeMethod = ReflectionUtil.method(2852180559359834573L, key);
            try {
                storeMethod.invoke(buildParameters, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            PKIXCertPathBuilderSpi certBuilder = new PKIXCertPathBuilderSpi();
            CertPathBuilderAdapter certPathBuilderSpi = new CertPathBuilderAdapter(this, certBuilder,
                    (BouncyCastleProvider) ReflectionUtil.field(2429592173847723414L, key).get(null),
                    decodeString(-961922730 - 19048, 961922730 + 27157, (int) key));
            PKIXCertPathValidatorSpi certPathValidatorSpi = new PKIXCertPathValidatorSpi();
            CertPathValidatorAdapter pathValidatorSpi = new CertPathValidatorAdapter(this, certPathValidatorSpi,
                    (BouncyCastleProvider) ReflectionUtil.field(2429592173847723414L, key).get(null),
                    decodeString(-961922730 - 19047, -961922730 - 25616, (int) key));

            Object[] buildArgs = ReflectionUtil.args(buildParameters);
            Method buildMethod = ReflectionUtil.method(2852059754374115282L, key);
            Object buildResult;
            try {
                buildResult = buildMethod.invoke(certPathBuilderSpi, buildArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            Object[] pathArgs = ReflectionUtil.noArgs();
            Method pathMethod = ReflectionUtil.method(2852278627754677170L, key);
            CertPath certPath;
            try {
                certPath = (CertPath) pathMethod.invoke(buildResult, pathArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            CertPathValidatorResult validatorResult = null;
            // A null path leaves validatorResult null, which is rejected immediately below.
            if (certPath != null) {
                Object[] validateArgs = ReflectionUtil.args(certPath, buildParameters);
                Method validateMethod = ReflectionUtil.method(2852254505059161281L, key);
                try {
                    validatorResult = (CertPathValidatorResult) validateMethod.invoke(pathValidatorSpi, validateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (validatorResult == null) {
                throw passThrough(new ValidationException(decodeString(-961922730 - 19054, 961922730 + 23029, (int) key)));
            }

            // optionally require a certificate-signing CA in the path to carry the expected common name
            boolean nameRequired = ReflectionUtil.field(2428688982784037956L, key).getBoolean(this);
            if (marker != null || nameRequired) {
                // Without a marker this starts false, so a matching common name is required to
                // pass.
                boolean trusted = marker != null && nameRequired;
                Object[] listArgs = ReflectionUtil.noArgs();
                Method listMethod = ReflectionUtil.method(2852453485347026502L, key);
                List<?> pathCertificates;
                try {
                    pathCertificates = (List<?>) listMethod.invoke(certPath, listArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                for (Object item : pathCertificates) {
                    Certificate pathCertificate = (Certificate) item;
                    // Entries that are not X.509 cannot carry the attributes checked here and are
                    // skipped.
                    if (marker == null && !(pathCertificate instanceof X509Certificate)) {
                        continue;
                    }
                    X509Certificate x509Certificate = (X509Certificate) pathCertificate;

                    Object[] keyUsageArgs = ReflectionUtil.noArgs();
                    Method keyUsageMethod = ReflectionUtil.method(2843818360542901830L, key);
                    boolean[] keyUsage;
                    try {
                        keyUsage = (boolean[]) keyUsageMethod.invoke(x509Certificate, keyUsageArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // A null array means the certificate has no key usage extension and is treated
                    // as unable to sign. Index 5 is the keyCertSign bit in the X.509 key usage
                    // order.
                    boolean canSignCertificates = marker != null ? keyUsage[5] : keyUsage != null && keyUsage[5];

                    Object[] constraintsArgs = ReflectionUtil.noArgs();
                    Method constraintsMethod = ReflectionUtil.method(2843741724256302457L, key);
                    int basicConstraints;
                    try {
                        basicConstraints = (Integer) constraintsMethod.invoke(x509Certificate, constraintsArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }

                    // Only entries allowed to sign certificates and with a non-negative
                    // constraints value are inspected. A value of -1 excludes the entry.
                    if (marker != null || canSignCertificates && basicConstraints >= 0) {
                        Object[] principalArgs = ReflectionUtil.noArgs();
                        Method principalMethod = ReflectionUtil.method(2877183898783653689L, key);
                        X500Principal principal;
                        try {
                            principal = (X500Principal) principalMethod.invoke(x509Certificate, principalArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }

                        Object[] parseArgs = ReflectionUtil.args(principal.getEncoded());
                        Method parseMethod = ReflectionUtil.method(2844007216323246562L, key);
                        Object parsed;
                        try {
                            parsed = parseMethod.invoke(null, parseArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }

                        Object[] nameArgs = ReflectionUtil.args(parsed);
                        Method nameMethod = ReflectionUtil.method(2876143366294867112L, key);
                        X500Name x500Name;
                        try {
                            x500Name = (X500Name) nameMethod.invoke(null, nameArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }

                        Object[] rdnArgs = ReflectionUtil.args(BCStyle.CN);
                        Method rdnMethod = ReflectionUtil.method(2843918627705886343L, key);
                        RDN[] rdns;
                        try {
                            rdns = (RDN[]) rdnMethod.invoke(x500Name, rdnArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }

                        // Every common-name value of every qualifying path entry is compared. One
                        // match anywhere is enough, and later mismatches do not clear it.
                        for (RDN rdn : rdns) {
                            Object[] attributeArgs = ReflectionUtil.noArgs();
                            Method attributeMethod = ReflectionUtil.method(2843035037946985080L, key);
                            AttributeTypeAndValue[] attribute;
                            try {
                                attribute = (AttributeTypeAndValue[]) attributeMethod.invoke(rdn, attributeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getTargetException();
                            }
                            if (marker != null) {
                                break;
                            }
                            for (AttributeTypeAndValue av : attribute) {
                                Object[] valueArgs = ReflectionUtil.noArgs();
                                Method valueMethod = ReflectionUtil.method(2842909579894928368L, key);
                                ASN1Encodable commonName;
                                try {
                                    commonName = (ASN1Encodable) valueMethod.invoke(av, valueArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                // Values that are not ASN.1 strings cannot be compared as text and
                                // are ignored.
                                if (commonName instanceof ASN1String) {
                                    String expected = decodeString(-961922730 - 19053,
                                            -961922730 + -(char) -29491, (int) key);
                                    ASN1String actual = (ASN1String) commonName;
                                    Object[] stringArgs = ReflectionUtil.noArgs();
                                    Method stringMethod = ReflectionUtil.method(2843127860565871291L, key);
                                    String hlp;
                                    try {
                                        hlp = (String) stringMethod.invoke(actual, stringArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getTargetException();
                                    }
                                    if (expected.equals(hlp)) {
                                        trusted = true;
                                    }
                                }
                            }
                        }
                    }
                    if (marker != null) {
                        break;
                    }
                }
                // Reached after all path entries are examined. Failing here rejects even a path
                // that built and validated successfully.
                if (!trusted) {
                    throw passThrough(new ValidationException(decodeString(-961922730 - 19052, -961922730 + -(char) -24148, (int) key)));
                }
            }

            // Every CRL is checked against the host certificate and every added chain entry. The
            // trust anchors themselves are never checked for revocation.
            Iterator<?> crlIterator = crls.iterator();
            boolean moreCrls = crlIterator.hasNext();
            while (moreCrls) {
                CRL crl = (CRL) crlIterator.next();
                boolean revoked = false;
                for (Certificate cert : additionalCertSet) {
                    Object[] revokedArgs = ReflectionUtil.args(cert);
                    Method revokedMethod = ReflectionUtil.method(2852339650462273229L, key);
                    try {
                        revoked = (Boolean) revokedMethod.invoke(crl, revokedArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (marker != null) {
                        break;
                    }
                    if (revoked) {
                        throw passThrough(new ValidationException(decodeString(-961922730 - 19051, 961922730 + 28811, (int) key)));
                    }
                }
                // Without a marker, iteration simply proceeds through all CRLs. An empty
                // collection skips the loop entirely.
                moreCrls = marker == null ? crlIterator.hasNext() : revoked;
            }

            return new ValidationResult(hostCert, certPath);
        } catch (ValidationException e) {
            throw e;
        } catch (Throwable e) {
            String message = e.getMessage();
            // The cause's message is appended as is. A null message becomes the text "null"
            // through string concatenation.
            throw new ValidationException(decodeString(-961922730 - 19042, 961922730 + (char) -20377, (int) key) + message, e);
        }
    }
}
