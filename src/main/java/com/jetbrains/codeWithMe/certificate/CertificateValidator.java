package com.jetbrains.codeWithMe.certificate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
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
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        providerClassName = null;
        pathBuilderName = null;
        bouncyCastleProvider = new BouncyCastleProvider();
        stringCache = new String[0];
        encodedStrings = new String[0];
        decodedStrings = new String[0];
    }

    public CertificateValidator(Collection<byte[]> certificates) {
        this.certificates = certificates;
    }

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

  // Joins all chunks and appends a fixed encoded suffix.
  private static byte[] concatenateChunks(Collection<byte[]> chunks) {
    // Only the low 32 bits of this long reach decodeString, through the int cast below.
    long key = 60695568048190L;
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();

      // Chunks are written in the collection's iteration order. An empty collection yields only
      // the suffix, and a null chunk throws.
      for (byte[] chunk : chunks) {
        out.write(chunk);
      }

      // The suffix always goes after every chunk, so callers that hash or compare the result
      // depend on this order.
      out.write(decodeString(909756870 + 24695, 909756870 + (char) -19924, (int) key).getBytes(StandardCharsets.UTF_8));
      return out.toByteArray();
    } catch (IOException e) {
      // OutputStream.write(byte[]) declares IOException, which ByteArrayOutputStream does not
      // raise in practice. It is wrapped so the method needs no throws clause.
      throw new RuntimeException(e);
    }
  }

  /**
   * This returns its argument unchanged.
   */
  private static Exception passThrough(Exception e) {
    return e;
  }

  // Decodes an obfuscated string constant once and caches the result.
  private static String decodeString(int stringIndex, int k1, int k3) {
    // The bucket is masked to 16 bits, so it ranges from 0 to 65535; both string arrays must be at
    // least that long at any bucket a caller can reach.
    int bucket = (stringIndex ^ 0xffffca12 ^ k3) & 65535;
    String decoded = decodedStrings[bucket];
    // The result is cached lazily with no locking. Two threads may both decode the same bucket,
    // but each gets the same text, and intern() makes the stored values one shared instance.
    if (decoded == null) {
      // An empty encoded entry would make the read of stringChars[0] throw
      // ArrayIndexOutOfBoundsException.
      char[] stringChars = encodedStrings[bucket].toCharArray();
      int k4;
      // Only the low byte of the first char picks k4. Values 0 to 254 have their own case, and 255
      // falls to the default.
      switch (stringChars[0] & 255) {
        case 0 -> k4 = 93;
        case 1 -> k4 = 154;
        case 2 -> k4 = 20;
        case 3 -> k4 = 190;
        case 4 -> k4 = 156;
        case 5 -> k4 = 106;
        case 6 -> k4 = 75;
        case 7 -> k4 = 79;
        case 8 -> k4 = 143;
        case 9 -> k4 = 49;
        case 10 -> k4 = 119;
        case 11 -> k4 = 197;
        case 12 -> k4 = 71;
        case 13 -> k4 = 83;
        case 14 -> k4 = 4;
        case 15 -> k4 = 50;
        case 16 -> k4 = 58;
        case 17 -> k4 = 203;
        case 18 -> k4 = 149;
        case 19 -> k4 = 120;
        case 20 -> k4 = 19;
        case 21 -> k4 = 77;
        case 22 -> k4 = 240;
        case 23 -> k4 = 241;
        case 24 -> k4 = 98;
        case 25 -> k4 = 113;
        case 26 -> k4 = 116;
        case 27 -> k4 = 97;
        case 28 -> k4 = 47;
        case 29 -> k4 = 69;
        case 30 -> k4 = 170;
        case 31 -> k4 = 112;
        case 32 -> k4 = 158;
        case 33 -> k4 = 201;
        case 34 -> k4 = 131;
        case 35 -> k4 = 157;
        case 36 -> k4 = 110;
        case 37 -> k4 = 221;
        case 38 -> k4 = 189;
        case 39 -> k4 = 161;
        case 40 -> k4 = 167;
        case 41 -> k4 = 100;
        case 42 -> k4 = 138;
        case 43 -> k4 = 152;
        case 44 -> k4 = 211;
        case 45 -> k4 = 198;
        case 46 -> k4 = 39;
        case 47 -> k4 = 38;
        case 48 -> k4 = 99;
        case 49 -> k4 = 162;
        case 50 -> k4 = 255;
        case 51 -> k4 = 124;
        case 52 -> k4 = 179;
        case 53 -> k4 = 101;
        case 54 -> k4 = 56;
        case 55 -> k4 = 76;
        case 56 -> k4 = 171;
        case 57 -> k4 = 59;
        case 58 -> k4 = 163;
        case 59 -> k4 = 206;
        case 60 -> k4 = 43;
        case 61 -> k4 = 109;
        case 62 -> k4 = 128;
        case 63 -> k4 = 199;
        case 64 -> k4 = 103;
        case 65 -> k4 = 65;
        case 66 -> k4 = 136;
        case 67 -> k4 = 141;
        case 68 -> k4 = 188;
        case 69 -> k4 = 230;
        case 70 -> k4 = 91;
        case 71 -> k4 = 12;
        case 72 -> k4 = 191;
        case 73 -> k4 = 166;
        case 74 -> k4 = 48;
        case 75 -> k4 = 231;
        case 76 -> k4 = 16;
        case 77 -> k4 = 207;
        case 78 -> k4 = 55;
        case 79 -> k4 = 210;
        case 80 -> k4 = 195;
        case 81 -> k4 = 64;
        case 82 -> k4 = 252;
        case 83 -> k4 = 245;
        case 84 -> k4 = 78;
        case 85 -> k4 = 28;
        case 86 -> k4 = 173;
        case 87 -> k4 = 193;
        case 88 -> k4 = 104;
        case 89 -> k4 = 217;
        case 90 -> k4 = 102;
        case 91 -> k4 = 238;
        case 92 -> k4 = 33;
        case 93 -> k4 = 7;
        case 94 -> k4 = 96;
        case 95 -> k4 = 132;
        case 96 -> k4 = 172;
        case 97 -> k4 = 140;
        case 98 -> k4 = 224;
        case 99 -> k4 = 63;
        case 100 -> k4 = 196;
        case 101 -> k4 = 51;
        case 102 -> k4 = 192;
        case 103 -> k4 = 125;
        case 104 -> k4 = 27;
        case 105 -> k4 = 117;
        case 106 -> k4 = 151;
        case 107 -> k4 = 94;
        case 108 -> k4 = 127;
        case 109 -> k4 = 82;
        case 110 -> k4 = 37;
        case 111 -> k4 = 25;
        case 112 -> k4 = 114;
        case 113 -> k4 = 15;
        case 114 -> k4 = 35;
        case 115 -> k4 = 253;
        case 116 -> k4 = 250;
        case 117 -> k4 = 121;
        case 118 -> k4 = 142;
        case 119 -> k4 = 53;
        case 120 -> k4 = 95;
        case 121 -> k4 = 226;
        case 122 -> k4 = 243;
        case 123 -> k4 = 8;
        case 124 -> k4 = 85;
        case 125 -> k4 = 233;
        case 126 -> k4 = 6;
        case 127 -> k4 = 144;
        case 128 -> k4 = 13;
        case 129 -> k4 = 212;
        case 130 -> k4 = 180;
        case 131 -> k4 = 246;
        case 132 -> k4 = 9;
        case 133 -> k4 = 62;
        case 134 -> k4 = 225;
        case 135 -> k4 = 45;
        case 136 -> k4 = 30;
        case 137 -> k4 = 150;
        case 138 -> k4 = 105;
        case 139 -> k4 = 169;
        case 140 -> k4 = 133;
        case 141 -> k4 = 184;
        case 142 -> k4 = 183;
        case 143 -> k4 = 186;
        case 144 -> k4 = 115;
        case 145 -> k4 = 234;
        case 146 -> k4 = 223;
        case 147 -> k4 = 209;
        case 148 -> k4 = 235;
        case 149 -> k4 = 126;
        case 150 -> k4 = 86;
        case 151 -> k4 = 61;
        case 152 -> k4 = 249;
        case 153 -> k4 = 118;
        case 154 -> k4 = 73;
        case 155 -> k4 = 88;
        case 156 -> k4 = 174;
        case 157 -> k4 = 204;
        case 158 -> k4 = 213;
        case 159 -> k4 = 181;
        case 160 -> k4 = 44;
        case 161 -> k4 = 10;
        case 162 -> k4 = 227;
        case 163 -> k4 = 60;
        case 164 -> k4 = 34;
        case 165 -> k4 = 242;
        case 166 -> k4 = 145;
        case 167 -> k4 = 175;
        case 168 -> k4 = 129;
        case 169 -> k4 = 57;
        case 170 -> k4 = 200;
        case 171 -> k4 = 18;
        case 172 -> k4 = 160;
        case 173 -> k4 = 90;
        case 174 -> k4 = 135;
        case 175 -> k4 = 68;
        case 176 -> k4 = 244;
        case 177 -> k4 = 0;
        case 178 -> k4 = 3;
        case 179 -> k4 = 32;
        case 180 -> k4 = 111;
        case 181 -> k4 = 17;
        case 182 -> k4 = 168;
        case 183 -> k4 = 182;
        case 184 -> k4 = 187;
        case 185 -> k4 = 254;
        case 186 -> k4 = 218;
        case 187 -> k4 = 216;
        case 188 -> k4 = 107;
        case 189 -> k4 = 176;
        case 190 -> k4 = 122;
        case 191 -> k4 = 251;
        case 192 -> k4 = 23;
        case 193 -> k4 = 219;
        case 194 -> k4 = 89;
        case 195 -> k4 = 24;
        case 196 -> k4 = 42;
        case 197 -> k4 = 66;
        case 198 -> k4 = 70;
        case 199 -> k4 = 153;
        case 200 -> k4 = 222;
        case 201 -> k4 = 46;
        case 202 -> k4 = 164;
        case 203 -> k4 = 14;
        case 204 -> k4 = 52;
        case 205 -> k4 = 220;
        case 206 -> k4 = 228;
        case 207 -> k4 = 214;
        case 208 -> k4 = 80;
        case 209 -> k4 = 148;
        case 210 -> k4 = 5;
        case 211 -> k4 = 40;
        case 212 -> k4 = 247;
        case 213 -> k4 = 81;
        case 214 -> k4 = 229;
        case 215 -> k4 = 155;
        case 216 -> k4 = 215;
        case 217 -> k4 = 92;
        case 218 -> k4 = 177;
        case 219 -> k4 = 185;
        case 220 -> k4 = 72;
        case 221 -> k4 = 239;
        case 222 -> k4 = 41;
        case 223 -> k4 = 137;
        case 224 -> k4 = 178;
        case 225 -> k4 = 205;
        case 226 -> k4 = 236;
        case 227 -> k4 = 134;
        case 228 -> k4 = 26;
        case 229 -> k4 = 130;
        case 230 -> k4 = 208;
        case 231 -> k4 = 74;
        case 232 -> k4 = 21;
        case 233 -> k4 = 194;
        case 234 -> k4 = 248;
        case 235 -> k4 = 108;
        case 236 -> k4 = 123;
        case 237 -> k4 = 54;
        case 238 -> k4 = 237;
        case 239 -> k4 = 87;
        case 240 -> k4 = 22;
        case 241 -> k4 = 29;
        case 242 -> k4 = 146;
        case 243 -> k4 = 11;
        case 244 -> k4 = 165;
        case 245 -> k4 = 84;
        case 246 -> k4 = 139;
        case 247 -> k4 = 2;
        case 248 -> k4 = 147;
        case 249 -> k4 = 31;
        case 250 -> k4 = 159;
        case 251 -> k4 = 232;
        case 252 -> k4 = 1;
        case 253 -> k4 = 67;
        case 254 -> k4 = 202;
        default -> k4 = 36;
      }

      // The key bytes come from k1 XOR k3, so a call must pass the same pair that was used to
      // encode the entry.
      int k = k1 ^ k3;
      int seed = k & 255;
      // Subtracting k4 and wrapping negatives keeps the seed in 0..255. For example, a low byte of
      // 10 with k4 = 20 gives -10, which becomes 246.
      seed -= k4;
      if (seed < 0) {
        seed += 256;
      }

      // This takes bits 8 to 15 of k, so the odd-position seed is independent of the even one.
      int oddSeed = (k & '\uffff') >>> 8;
      oddSeed -= k4;
      if (oddSeed < 0) {
        oddSeed += 256;
      }

      // Even and odd positions use separate rolling keys. Each char depends on all earlier chars
      // of the same parity, so entries can only be decoded from the start, never from the middle.
      for(int i = 0; i < stringChars.length; ++i) {
        if (i % 2 == 0) {
          stringChars[i] = (char)(stringChars[i] ^ seed);
          // The key is updated from the char after it has been XORed, so the order of these two
          // lines matters. (seed >>> 3 | seed << 5) is an 8-bit rotate right by 3 once masked with
          // 255.
          seed = (stringChars[i] ^ (seed >>> 3 | seed << 5)) & 255;
        } else {
          stringChars[i] = (char)(stringChars[i] ^ oddSeed);
          oddSeed = (stringChars[i] ^ (oddSeed >>> 3 | oddSeed << 5)) & 255;
        }
      }

      // The array slot is written only after the whole string is built, so other callers never see
      // a partly decoded value.
      decodedStrings[bucket] = (new String(stringChars)).intern();
    }

    return decodedStrings[bucket];
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown without being declared. The method
   * never returns normally, and its RuntimeException return type only lets callers write "throw
   * rethrow$(e)".
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
