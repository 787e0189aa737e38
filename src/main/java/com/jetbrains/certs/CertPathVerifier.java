package com.jetbrains.certs;

import com.intellij.ide.client.ClientHandle;
import com.intellij.jba.remote.failure.LookupException;
import com.jetbrains.codeWithMe.model.ReflectBridge;
import com.jetbrains.handshake.ChannelContext;
import com.jetbrains.handshake.ValidationResult;
import com.jetbrains.handshake.core.crypto.rsa.key.spec.RsaKeyParams;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Signature;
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
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;

public class CertPathVerifier {
   private final ChannelContext session;
   private static ClientHandle[] handles;
   private static final String[] encryptedStrings;
   private static final String[] decodedStrings;

   // Decrypts the table of string constants.
   static {
      String[] decoded = new String[8];
      int count = 0;
      String source = "";
      int sourceLength = ""
            .length();
      char chunkLength = '\u0005';
      setHandles(null);
      int offset = -1;
      outer: while (true) {
         int mask = 77;
         offset++;
         String chunk = source.substring(offset, offset + chunkLength);
         int mode = -1;
         while (true) {
            int currentMode = mode;
            int previousMode = mode;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int position = 0;
            int limit = charCount;
            char[] buffer = chars;
            int currentMask = mask;
            int pending;
            if (charCount <= 1) {
               pending = 0;
            } else {
               pending = 1;
            }
            while (true) {
               if (pending != 0) {
                  int limitCopy = limit;
                  char[] bufferCopy = buffer;
                  int maskCopy = currentMask;
                  limit = limitCopy;
                  if (limitCopy <= position) {
                     String value = new String(buffer).intern();
                     int limitValue = limit;
                     switch (currentMode) {
                        case 0:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < sourceLength) {
                              chunkLength = source.charAt(offset);
                              break;
                           }
                           encryptedStrings = decoded;
                           decodedStrings = new String[8];
                           break outer;
                        default:
                           decoded[count++] = value;
                           if ((offset += chunkLength) < sourceLength) {
                              chunkLength = source.charAt(offset);
                              continue outer;
                           }
                           source = "";
                           sourceLength = ""
                                 .length();
                           chunkLength = 'P';
                           offset = -1;
                           break;
                     }
                     mask = 6;
                     offset++;
                     chunk = source.substring(offset, offset + chunkLength);
                     mode = 0;
                     break;
                  }
                  pending = 0;
                  continue;
               }
               int xorMask = currentMask;
               char[] target = buffer;
               int targetIndex = position;
               while (true) {
                  char[] output = target;
                  int outputIndex = targetIndex;
                  int maskValue = xorMask;
                  char original = target[targetIndex];
                  int salt;
                  switch (position % 7) {
                     case 0:
                        salt = 125;
                        break;
                     case 1:
                        salt = 87;
                        break;
                     case 2:
                        salt = 85;
                        break;
                     case 3:
                        salt = 39;
                        break;
                     case 4:
                        salt = 57;
                        break;
                     case 5:
                        salt = 120;
                        break;
                     default:
                        salt = 10;
                        break;
                  }
                  output[outputIndex] = (char) (original ^ (maskValue ^ salt));
                  position++;
                  if (currentMask != 0) {
                     pending = 1;
                     break;
                  }
                  xorMask = currentMask;
                  target = buffer;
                  targetIndex = currentMask;
               }
            }
         }
      }
   }

   public CertPathVerifier(ChannelContext session) {
      this.session = session;
   }

   @NotNull
   protected Object decodeCertificate(long key) throws Exception {
      try {
         Object[] factoryArgs = ReflectBridge.args(decodeString(586538250 + 407, 586538250 - 20081, (int) key));
         Method getFactoryMethod = ReflectBridge.method(-4152658151430121899L, key);
         Object factory;
         try {
            factory = getFactoryMethod.invoke(null, factoryArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Object sessionValue = ReflectBridge.field(-4153958398633336748L, key).get(this);
         Object[] certificateArgs = ReflectBridge.args(new ByteArrayInputStream((byte[]) ReflectBridge.field(-4300999479481243748L, key).get(sessionValue)));
         Method generateMethod = ReflectBridge.method(-4152516602490931342L, key);
         try {
            return (Certificate) generateMethod.invoke(factory, certificateArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds and validates the certificate path, checks the signatures along the chain and the revocation lists.
   @NotNull
   public final Object verify(byte[] certificateBytes, Collection intermediates, short keyHigh, boolean extendedCheck, long keyLow) throws Exception {
      try {
         long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
         long rootKey = key ^ 0x8362283262cL;
         long channelKey = key ^ 0x6ac75ecaf4d4L;
         long rsaKey = key ^ 0x9d43a6313dL;
         int rsaKeyHigh = (int) (rsaKey >>> 48);
         long rsaKeyLow = rsaKey << 16 >>> 16;
         long signatureKey = key ^ 0x18633ff304b0L;
         long resultKey = key ^ 0x3b12a359580bL;
         Object[] factoryArgs = ReflectBridge.args(decodeString(7733130 + (char) -1790, -7733130 + -(char) -13024, (int) key));
         Method getFactoryMethod = ReflectBridge.method(-2273540046514311047L, key);
         CertificateFactory createdFactory;
         try {
            createdFactory = (CertificateFactory) getFactoryMethod.invoke(null, factoryArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         CertificateFactory certificateFactory = createdFactory;
         ClientHandle[] handles = getHandles();
         Object sessionValue = ReflectBridge.field(-2272588355340958088L, key).get(this);
         Object[] crlArgs = ReflectBridge.args(new ByteArrayInputStream((byte[]) ReflectBridge.field(-2134323563910384588L, key).get(sessionValue)));
         Method generateCrlsMethod = ReflectBridge.method(-2273418750979617469L, key);
         Collection generatedCrls;
         try {
            generatedCrls = (Collection) generateCrlsMethod.invoke(certificateFactory, crlArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         Collection crls = generatedCrls;
         Object[] leafArgs = ReflectBridge.args(new ByteArrayInputStream(certificateBytes));
         Method generateCertificateMethod = ReflectBridge.method(-2273398549064543906L, key);
         Object generatedLeaf;
         try {
            generatedLeaf = generateCertificateMethod.invoke(certificateFactory, leafArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         X509Certificate leafCertificate = (X509Certificate) generatedLeaf;
         Set certificates = new HashSet<>();
         ClientHandle[] flags = handles;
         certificates.add(leafCertificate);
         boolean valid = false;
         int failureCode = 0;
         try {
            Object[] rootArgs = ReflectBridge.args(rootKey);
            Method decodeMethod = ReflectBridge.method(-2272516108194801894L, key);
            Object decodedRoot;
            try {
               decodedRoot = decodeMethod.invoke(this, rootArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            X509Certificate rootCertificate = (X509Certificate) decodedRoot;
            X509CertSelector selector = new X509CertSelector();
            Object[] selectorArgs = ReflectBridge.args(leafCertificate);
            Method setCertificateMethod = ReflectBridge.method(-2273325615103883613L, key);
            try {
               setCertificateMethod.invoke(selector, selectorArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            PKIXBuilderParameters parameters = new PKIXBuilderParameters(Collections.singleton(new TrustAnchor(rootCertificate,
                  null)), selector);
            label1: {
               PKIXBuilderParameters targetParameters;
               Object option;
               label2: {
                  label3: {
                     Exception failure;
                     try {
                        targetParameters = parameters;
                        option = flags;
                        if (keyLow < 0L) {
                           break label2;
                        }
                        if (option != null) {
                           break label3;
                        }
                        try {
                           Object[] revocationArgs = ReflectBridge.args(false);
                           Method setRevocationMethod = ReflectBridge.method(-2273194162244475831L, key);
                           PKIXBuilderParameters revocationTarget = targetParameters;
                           try {
                              setRevocationMethod.invoke(revocationTarget, revocationArgs);
                           } catch (InvocationTargetException e1) {
                              throw e1.getTargetException();
                           }
                           if (!extendedCheck) {
                              targetParameters = parameters;
                              break label3;
                           }
                           break label1;
                        } catch (Exception e1) {
                           failure = e1;
                        }
                     } catch (Exception e1) {
                        try {
                           throw passThrough(e1);
                        } catch (Exception e2) {
                           failure = e2;
                        }
                     }
                     throw passThrough(failure);
                  }
                  Object[] optionSourceArgs = ReflectBridge.noArgs();
                  Method optionMethod = ReflectBridge.method(-2274314112414868031L, key);
                  try {
                     option = optionMethod.invoke(leafCertificate, optionSourceArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }
               Object[] optionArgs = ReflectBridge.args(option);
               Method applyOptionMethod = ReflectBridge.method(-2274240916010191481L, key);
               PKIXBuilderParameters optionTarget = targetParameters;
               try {
                  applyOptionMethod.invoke(optionTarget, optionArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
            }
            Iterator iterator = intermediates.iterator();
            label4: while (true) {
               Object builder;
               label5: {
                  label6: {
                     if (iterator.hasNext()) {
                        byte[] intermediateBytes = (byte[]) iterator.next();
                        do {
                           try {
                              Object[] intermediateArgs = ReflectBridge.args(new ByteArrayInputStream(intermediateBytes));
                              Method generateIntermediateMethod = ReflectBridge.method(-2273398549064543906L, key);
                              Certificate intermediate;
                              try {
                                 intermediate = (Certificate) generateIntermediateMethod.invoke(certificateFactory, intermediateArgs);
                              } catch (InvocationTargetException e) {
                                 throw e.getTargetException();
                              }
                              certificates.add(intermediate);
                              builder = flags;
                              if (keyHigh < 0) {
                                 break label5;
                              }
                              if (builder != null) {
                                 break label6;
                              }
                              if (flags == null) {
                                 continue label4;
                              }
                           } catch (Exception e) {
                              throw passThrough(e);
                           }
                        } while (keyLow <= 0L);
                     }
                     Object[] storeArgs = ReflectBridge.args(decodeString(7733130 + (char) -1787, -7733130 + -(char) -3401, (int) key),
                           new CollectionCertStoreParameters(certificates));
                     Method getStoreMethod = ReflectBridge.method(-2272420016060928027L, key);
                     Object store;
                     try {
                        store = getStoreMethod.invoke(null, storeArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                     Object[] addStoreArgs = ReflectBridge.args(store);
                     Method addStoreMethod = ReflectBridge.method(-2274152716319441367L, key);
                     try {
                        addStoreMethod.invoke(parameters, addStoreArgs);
                     } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                     }
                  }
                  Object[] builderArgs = ReflectBridge.args(decodeString(7733130 + (char) -1788, 7733130 + (char) -19118, (int) key));
                  Method getBuilderMethod = ReflectBridge.method(-2272368619625899080L, key);
                  try {
                     builder = getBuilderMethod.invoke(null, builderArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
               }
               Object[] buildArgs = ReflectBridge.args(parameters);
               Method buildMethod = ReflectBridge.method(-2274071519597893578L, key);
               Object buildTarget = builder;
               Object buildResult;
               try {
                  buildResult = buildMethod.invoke(buildTarget, buildArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Object[] pathArgs = ReflectBridge.noArgs();
               Method getCertPathMethod = ReflectBridge.method(-2273973179370089386L, key);
               CertPath path;
               try {
                  path = (CertPath) getCertPathMethod.invoke(buildResult, pathArgs);
               } catch (InvocationTargetException e) {
                  throw e.getTargetException();
               }
               Exception failure;
               label7: {
                  boolean validated;
                  try {
                     Object pathValidator = path;
                     if (keyHigh >= 0) {
                        if (pathValidator == null) {
                           break;
                        }
                        try {
                           Object[] validatorArgs = ReflectBridge.args(decodeString(7733130 + (char) -1793, -7733130 + -(char) -2554, (int) key));
                           Method getValidatorMethod = ReflectBridge.method(-2272341946506787280L, key);
                           try {
                              pathValidator = getValidatorMethod.invoke(null, validatorArgs);
                           } catch (InvocationTargetException e1) {
                              throw e1.getTargetException();
                           }
                        } catch (Exception e1) {
                           failure = e1;
                           break label7;
                        }
                     }
                     try {
                        Object[] validateArgs = ReflectBridge.args(path, parameters);
                        Method validateMethod = ReflectBridge.method(-2273944662946360539L, key);
                        Object validateTarget = pathValidator;
                        try {
                           validated = (CertPathValidatorResult) validateMethod.invoke(validateTarget, validateArgs) != null;
                        } catch (InvocationTargetException e1) {
                           throw e1.getTargetException();
                        }
                     } catch (Exception e1) {
                        failure = e1;
                        break label7;
                     }
                  } catch (Exception e1) {
                     try {
                        throw passThrough(e1);
                     } catch (Exception e2) {
                        failure = e2;
                        break label7;
                     }
                  }
                  valid = validated;
                  Object[] certificatesArgs = ReflectBridge.noArgs();
                  Method getCertificatesMethod = ReflectBridge.method(-2273862164021251678L, key);
                  List pathCertificates;
                  try {
                     pathCertificates = (List) getCertificatesMethod.invoke(path, certificatesArgs);
                  } catch (InvocationTargetException e1) {
                     throw e1.getTargetException();
                  }
                  List checkedCertificates;
                  try {
                     checkedCertificates = pathCertificates;
                     if (flags == null) {
                        if (checkedCertificates == null) {
                           break;
                        }
                        checkedCertificates = pathCertificates;
                     }
                  } catch (Exception e1) {
                     throw passThrough(e1);
                  }
                  if (!checkedCertificates.isEmpty()) {
                     List chain = new ArrayList<>(pathCertificates);
                     chain.add(rootCertificate);
                     X509Certificate subject = null;
                     Iterator chainIterator = chain.iterator();
                     ClientHandle[] loopFlags;
                     do {
                        if (!chainIterator.hasNext()) {
                           break;
                        }
                        Certificate chainEntry = (Certificate) chainIterator.next();
                        X509Certificate issuer = (X509Certificate) X509Certificate.class
                              .cast(chainEntry);
                        label9: {
                           X509Certificate keySource;
                           Object[] keyArgs;
                           label10: {
                              label11: {
                                 Exception chainFailure;
                                 label12: {
                                    label13: {
                                       Exception stepFailure;
                                       try {
                                          if (keyLow <= 0L || flags != null) {
                                             break;
                                          }
                                          try {
                                             keySource = subject;
                                             keyArgs = flags;
                                             if (keyHigh >= 0) {
                                                if (keyArgs == null) {
                                                   if (keySource == null) {
                                                      break label13;
                                                   }
                                                   break label12;
                                                }
                                                break label11;
                                             }
                                             break label10;
                                          } catch (Exception e3) {
                                             stepFailure = e3;
                                          }
                                       } catch (Exception e3) {
                                          try {
                                             throw passThrough(e3);
                                          } catch (Exception e4) {
                                             stepFailure = e4;
                                          }
                                       }
                                       throw passThrough(stepFailure);
                                    }
                                    subject = issuer;
                                    try {
                                       loopFlags = flags;
                                       if (keyLow < 0L) {
                                          continue;
                                       }
                                       if (loopFlags == null) {
                                          break label9;
                                       }
                                    } catch (Exception e2) {
                                       chainFailure = e2;
                                       throw passThrough(chainFailure);
                                    }
                                 }
                                 try {
                                    keySource = issuer;
                                    break label11;
                                 } catch (Exception e2) {
                                    chainFailure = e2;
                                 }
                                 throw passThrough(chainFailure);
                              }
                              keyArgs = ReflectBridge.noArgs();
                           }
                           Method getPublicKeyMethod = ReflectBridge.method(-2303056203608631028L, key);
                           X509Certificate keyTarget = keySource;
                           Object[] publicKeyArgs = keyArgs;
                           PublicKey publicKey;
                           try {
                              publicKey = (PublicKey) getPublicKeyMethod.invoke(keyTarget, publicKeyArgs);
                           } catch (InvocationTargetException e1) {
                              throw e1.getTargetException();
                           }
                           PublicKey issuerKey = publicKey;
                           X509Certificate algorithmSource = subject;
                           Object[] algorithmArgs = ReflectBridge.noArgs();
                           Method getSigAlgNameMethod = ReflectBridge.method(-2272261399516615659L, key);
                           String algorithmName;
                           try {
                              algorithmName = (String) getSigAlgNameMethod.invoke(algorithmSource, algorithmArgs);
                           } catch (InvocationTargetException e1) {
                              throw e1.getTargetException();
                           }
                           String algorithm = algorithmName;
                           Object[] contextArgs = ReflectBridge.args(algorithm, channelKey);
                           Method contextMethod = ReflectBridge.method(-2286579338600937331L, key);
                           ChannelContext context;
                           try {
                              context = (ChannelContext) contextMethod.invoke(null, contextArgs);
                           } catch (InvocationTargetException e1) {
                              throw e1.getTargetException();
                           }
                           label14: {
                              Object verifier;
                              InvocationTargetException invocationFailure;
                              label15: {
                                 label16: {
                                    boolean matches;
                                    label17: {
                                       Exception rsaFailure;
                                       label18: {
                                          Exception checkFailure;
                                          try {
                                             verifier = context;
                                             if (keyHigh < 0) {
                                                break label15;
                                             }
                                             if (verifier == null) {
                                                break label16;
                                             }
                                             try {
                                                matches = issuerKey instanceof RSAPublicKey;
                                                if (flags == null) {
                                                   try {
                                                      if (matches) {
                                                         short rsaHigh = (short) rsaKeyHigh;
                                                         RSAPublicKey rsaModulusSource = (RSAPublicKey) RSAPublicKey.class
                                                               .cast(issuerKey);
                                                         Object[] rsaModulusArgs = ReflectBridge.noArgs();
                                                         Method getRsaModulusMethod = ReflectBridge.method(-2286425903088360322L, key);
                                                         BigInteger rsaModulus;
                                                         try {
                                                            rsaModulus = (BigInteger) getRsaModulusMethod.invoke(rsaModulusSource,
                                                                  rsaModulusArgs);
                                                         } catch (InvocationTargetException e4) {
                                                            throw e4.getTargetException();
                                                         }
                                                         RSAPublicKey rsaExponentSource = (RSAPublicKey) RSAPublicKey.class
                                                               .cast(issuerKey);
                                                         Object[] rsaExponentArgs = ReflectBridge.noArgs();
                                                         Method getRsaExponentMethod = ReflectBridge.method(-2286417881961563902L, key);
                                                         BigInteger rsaExponent;
                                                         try {
                                                            rsaExponent = (BigInteger) getRsaExponentMethod.invoke(rsaExponentSource,
                                                                  rsaExponentArgs);
                                                         } catch (InvocationTargetException e4) {
                                                            throw e4.getTargetException();
                                                         }
                                                         RsaKeyParams rsaParams = new RsaKeyParams(rsaHigh,
                                                               false, rsaKeyLow, rsaModulus, rsaExponent);
                                                         X509Certificate rsaTbsSource = subject;
                                                         Object[] rsaTbsArgs = ReflectBridge.noArgs();
                                                         Method getRsaTbsMethod = ReflectBridge.method(-2272161364920975068L, key);
                                                         byte[] rsaSignedData;
                                                         try {
                                                            rsaSignedData = (byte[]) getRsaTbsMethod.invoke(rsaTbsSource,
                                                                  rsaTbsArgs);
                                                         } catch (InvocationTargetException e4) {
                                                            throw e4.getTargetException();
                                                         }
                                                         X509Certificate rsaSignatureSource = subject;
                                                         Object[] rsaSignatureArgs = ReflectBridge.noArgs();
                                                         Method getRsaSignatureMethod = ReflectBridge.method(-2272120478105566889L, key);
                                                         byte[] rsaSignatureBytes;
                                                         try {
                                                            rsaSignatureBytes = (byte[]) getRsaSignatureMethod.invoke(rsaSignatureSource,
                                                                  rsaSignatureArgs);
                                                         } catch (InvocationTargetException e4) {
                                                            throw e4.getTargetException();
                                                         }
                                                         Object[] rsaVerifyArgs = ReflectBridge.args(context, rsaParams, rsaSignedData, signatureKey, rsaSignatureBytes);
                                                         Method rsaVerifyMethod = ReflectBridge.method(-2286336673799546205L, key);
                                                         try {
                                                            matches = (Boolean) rsaVerifyMethod.invoke(null, rsaVerifyArgs);
                                                            break label17;
                                                         } catch (InvocationTargetException e4) {
                                                            throw e4.getTargetException();
                                                         }
                                                      }
                                                      break label16;
                                                   } catch (Exception e4) {
                                                      rsaFailure = e4;
                                                      break label18;
                                                   }
                                                }
                                                break label17;
                                             } catch (Exception e4) {
                                                checkFailure = e4;
                                             }
                                          } catch (Exception e4) {
                                             try {
                                                throw passThrough(e4);
                                             } catch (Exception e5) {
                                                checkFailure = e5;
                                             }
                                          }
                                          try {
                                             throw passThrough(checkFailure);
                                          } catch (Exception e4) {
                                             rsaFailure = e4;
                                          }
                                       }
                                       throw passThrough(rsaFailure);
                                    }
                                    valid = matches;
                                    if (keyLow < 0L || flags == null) {
                                       break label14;
                                    }
                                 }
                                 Object[] signatureInstanceArgs = ReflectBridge.args(algorithm);
                                 Method signatureInstanceMethod = ReflectBridge.method(-2179166782652115516L, key);
                                 try {
                                    verifier = signatureInstanceMethod.invoke(null, signatureInstanceArgs);
                                 } catch (InvocationTargetException e2) {
                                    invocationFailure = e2;
                                    throw invocationFailure.getTargetException();
                                 }
                              }
                              Signature signature;
                              try {
                                 if (false) {
                                    throw (InvocationTargetException) null;
                                 }
                                 signature = (Signature) verifier;
                              } catch (InvocationTargetException e2) {
                                 invocationFailure = e2;
                                 throw invocationFailure.getTargetException();
                              }
                              Signature signatureVerifier = signature;
                              Object[] initArgs = ReflectBridge.args(issuerKey);
                              Method initVerifyMethod = ReflectBridge.method(-2273141303944880131L, key);
                              try {
                                 initVerifyMethod.invoke(signatureVerifier, initArgs);
                              } catch (InvocationTargetException e2) {
                                 throw e2.getTargetException();
                              }
                              X509Certificate dataSource = subject;
                              Object[] tbsArgs = ReflectBridge.noArgs();
                              Method getTbsMethod = ReflectBridge.method(-2272161364920975068L, key);
                              byte[] signedData;
                              try {
                                 signedData = (byte[]) getTbsMethod.invoke(dataSource, tbsArgs);
                              } catch (InvocationTargetException e2) {
                                 throw e2.getTargetException();
                              }
                              Object[] updateArgs = ReflectBridge.args(signedData);
                              Method updateMethod = ReflectBridge.method(-2178755118466639706L, key);
                              try {
                                 updateMethod.invoke(signatureVerifier, updateArgs);
                              } catch (InvocationTargetException e2) {
                                 throw e2.getTargetException();
                              }
                              X509Certificate signatureSource = subject;
                              Object[] signatureBytesArgs = ReflectBridge.noArgs();
                              Method getSignatureBytesMethod = ReflectBridge.method(-2272120478105566889L, key);
                              byte[] signatureBytes;
                              try {
                                 signatureBytes = (byte[]) getSignatureBytesMethod.invoke(signatureSource, signatureBytesArgs);
                              } catch (InvocationTargetException e2) {
                                 throw e2.getTargetException();
                              }
                              Object[] verifyArgs = ReflectBridge.args(signatureBytes);
                              Method verifyMethod = ReflectBridge.method(-2178661040581333850L, key);
                              try {
                                 valid = (Boolean) verifyMethod.invoke(signatureVerifier, verifyArgs);
                              } catch (InvocationTargetException e2) {
                                 throw e2.getTargetException();
                              }
                           }
                           boolean keyCheck;
                           label19: {
                              label20: {
                                 label21: {
                                    Exception outerFailure;
                                    label22: {
                                       Exception middleFailure;
                                       label23: {
                                          Exception innerFailure;
                                          label24: {
                                             Exception deepFailure;
                                             try {
                                                keyCheck = valid;
                                                if (flags != null) {
                                                   break label19;
                                                }
                                                try {
                                                   if (keyCheck) {
                                                      try {
                                                         keyCheck = issuerKey instanceof RSAPublicKey;
                                                         if (flags == null) {
                                                            try {
                                                               if (keyCheck) {
                                                                  try {
                                                                     RSAPublicKey exponentSource = (RSAPublicKey) RSAPublicKey.class
                                                                           .cast(issuerKey);
                                                                     Object[] exponentArgs = ReflectBridge.noArgs();
                                                                     Method getExponentMethod = ReflectBridge.method(-2286417881961563902L, key);
                                                                     Object publicExponent;
                                                                     try {
                                                                        publicExponent = getExponentMethod.invoke(exponentSource, exponentArgs);
                                                                     } catch (InvocationTargetException e5) {
                                                                        throw e5.getTargetException();
                                                                     }
                                                                     RSAPublicKey modulusSource = (RSAPublicKey) RSAPublicKey.class
                                                                           .cast(issuerKey);
                                                                     Object[] modulusArgs = ReflectBridge.noArgs();
                                                                     Method getModulusMethod = ReflectBridge.method(-2286425903088360322L, key);
                                                                     Object publicModulus;
                                                                     try {
                                                                        publicModulus = getModulusMethod.invoke(modulusSource, modulusArgs);
                                                                     } catch (InvocationTargetException e5) {
                                                                        throw e5.getTargetException();
                                                                     }
                                                                     Object[] supplierArgs = ReflectBridge.args(publicExponent, publicModulus);
                                                                     Method supplierMethod = ReflectBridge.method(-2273079002405954057L, key);
                                                                     Supplier supplier;
                                                                     try {
                                                                        supplier = (Supplier) supplierMethod.invoke(null,
                                                                              supplierArgs);
                                                                     } catch (InvocationTargetException e5) {
                                                                        throw e5.getTargetException();
                                                                     }
                                                                     keyCheck = (Boolean) supplier.get();
                                                                     if (flags != null) {
                                                                        break label19;
                                                                     }
                                                                     if (!keyCheck) {
                                                                        break label21;
                                                                     }
                                                                  } catch (Exception e5) {
                                                                     outerFailure = e5;
                                                                     break label22;
                                                                  }
                                                               }
                                                               break label20;
                                                            } catch (Exception e5) {
                                                               middleFailure = e5;
                                                               break label23;
                                                            }
                                                         }
                                                         break label19;
                                                      } catch (Exception e5) {
                                                         innerFailure = e5;
                                                         break label24;
                                                      }
                                                   }
                                                   break label20;
                                                } catch (Exception e5) {
                                                   deepFailure = e5;
                                                }
                                             } catch (Exception e5) {
                                                try {
                                                   throw passThrough(e5);
                                                } catch (Exception e6) {
                                                   deepFailure = e6;
                                                }
                                             }
                                             try {
                                                throw passThrough(deepFailure);
                                             } catch (Exception e5) {
                                                innerFailure = e5;
                                             }
                                          }
                                          try {
                                             throw passThrough(innerFailure);
                                          } catch (Exception e4) {
                                             middleFailure = e4;
                                          }
                                       }
                                       try {
                                          throw passThrough(middleFailure);
                                       } catch (Exception e3) {
                                          outerFailure = e3;
                                       }
                                    }
                                    throw passThrough(outerFailure);
                                 }
                                 valid = false;
                                 failureCode = 1;
                              }
                              keyCheck = valid;
                           }
                           if (!keyCheck) {
                              break;
                           }
                           subject = issuer;
                        }
                        loopFlags = flags;
                     } while (loopFlags == null);
                  }
                  break;
               }
               throw passThrough(failure);
            }
         } catch (Exception e) {
            valid = false;
            failureCode = 2;
         }
         Exception error;
         label25: {
            try {
               if (keyHigh < 0 || !valid) {
                  break label25;
               }
            } catch (Exception e1) {
               try {
                  throw passThrough(e1);
               } catch (Exception e2) {
                  error = e2;
                  throw passThrough(error);
               }
            }
            Iterator crlIterator = crls.iterator();
            label26: while (true) {
               boolean hasNext = crlIterator.hasNext();
               label27: while (true) {
                  Object current = null;
                  int finished;
                  if (hasNext) {
                     current = crlIterator.next();
                     finished = 0;
                  } else {
                     finished = 1;
                  }
                  label28: while (true) {
                     if (finished != 0) {
                        try {
                           Object[] resultArgs = ReflectBridge.args(leafCertificate, resultKey);
                           Method resultMethod = ReflectBridge.method(-2227232888789174286L, key);
                           try {
                              current = (ValidationResult) resultMethod.invoke(null, resultArgs);
                           } catch (InvocationTargetException e1) {
                              throw e1.getTargetException();
                           }
                           if (keyLow > 0L) {
                              if (ClientHandle.getHandles() != null) {
                                 setHandles(new ClientHandle[2]);
                              }
                              return current;
                           }
                        } catch (Exception e1) {
                           throw passThrough(e1);
                        }
                        finished = 0;
                        continue;
                     }
                     CRL crl = (CRL) current;
                     Iterator certificateIterator = certificates.iterator();
                     label29: while (true) {
                        hasNext = certificateIterator.hasNext();
                        while (true) {
                           Object checked = null;
                           int exhausted;
                           if (hasNext) {
                              checked = certificateIterator.next();
                              exhausted = 0;
                           } else {
                              exhausted = 1;
                           }
                           while (true) {
                              if (exhausted != 0) {
                                 checked = flags;
                                 if (keyLow > 0L) {
                                    if (checked != null) {
                                       finished = 1;
                                       continue label28;
                                    }
                                    continue label26;
                                 }
                                 exhausted = 0;
                                 continue;
                              }
                              Object[] revokedArgs = ReflectBridge.args((Certificate) checked);
                              Method isRevokedMethod = ReflectBridge.method(-2273782416135943895L, key);
                              try {
                                 hasNext = (Boolean) isRevokedMethod.invoke(crl, revokedArgs);
                              } catch (InvocationTargetException e1) {
                                 throw e1.getTargetException();
                              }
                              if (flags != null) {
                                 continue label27;
                              }
                              try {
                                 if (keyLow < 0L) {
                                    break;
                                 }
                                 if (hasNext) {
                                    throw new RevokedCertificateException(this,
                                          decodeString(7733130 + (char) -1792, -7733130 + -(char) -22859, (int) key));
                                 }
                              } catch (Exception e1) {
                                 throw passThrough(e1);
                              }
                              if (flags == null) {
                                 continue label29;
                              }
                              exhausted = 1;
                           }
                        }
                     }
                  }
               }
            }
         }
         String suffix;
         try {
            suffix = failureCode > 0 ? decodeString(7733130 + (char) -1794, -7733130 + -(char) -7075, (int) key) + failureCode + "" : "";
         } catch (Exception e1) {
            error = e1;
            throw passThrough(error);
         }
         throw new DispatchException(this, decodeString(7733130 + (char) -1791, -7733130 + -(char) -5958, (int) key) + suffix);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Compares BigInteger.modPow with modPow below for a random base.
   private static Supplier<Boolean> primeTestSupplier(BigInteger exponent, BigInteger modulus) {
      return () -> {
         try {
            long key = 134247315329318L;
            long modPowKey = key ^ 0x304f114f521aL;
            ClientHandle[] handles = getHandles();
            Object[] bitLengthArgs = ReflectBridge.noArgs();
            Method bitLengthMethod = ReflectBridge.method(-3292428854324249511L, key);
            int intValue;
            try {
               intValue = (Integer) bitLengthMethod.invoke(modulus, bitLengthArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            BigInteger base = new BigInteger(Math.max(intValue >> 1, 128), new Random());
            ClientHandle[] flags = handles;
            boolean booleanValue;
            label1: {
               label2: {
                  label3: {
                     LookupException failure;
                     try {
                        Object[] firstArgs = ReflectBridge.args(base);
                        Method firstMethod = ReflectBridge.method(-3292511093466557729L, key);
                        Object first;
                        try {
                           first = firstMethod.invoke(modulus, firstArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] secondArgs = ReflectBridge.args(modulus);
                        Method secondMethod = ReflectBridge.method(-3296313479957385516L, key);
                        Object second;
                        try {
                           second = secondMethod.invoke(first, secondArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] compareArgs = ReflectBridge.args(second);
                        Method equalsMethod = ReflectBridge.method(-3296471436379758622L, key);
                        try {
                           booleanValue = (Boolean) equalsMethod.invoke(base, compareArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        if (flags != null) {
                           break label3;
                        }
                        if (!booleanValue) {
                           break label2;
                        }
                     } catch (LookupException e1) {
                        try {
                           throw passThrough(e1);
                        } catch (LookupException e2) {
                           failure = e2;
                           throw passThrough(failure);
                        }
                     }
                     try {
                        Object[] expectedArgs = ReflectBridge.args(exponent, modulus);
                        Method expectedMethod = ReflectBridge.method(-3292277909915439910L, key);
                        Object expected;
                        try {
                           expected = expectedMethod.invoke(base, expectedArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] actualArgs = ReflectBridge.args(modPowKey, base, exponent, modulus);
                        Method actualMethod = ReflectBridge.method(-3292376484023664157L, key);
                        Object actual;
                        try {
                           actual = actualMethod.invoke(null, actualArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] matchArgs = ReflectBridge.args(actual);
                        Method matchMethod = ReflectBridge.method(-3296471436379758622L, key);
                        try {
                           booleanValue = (Boolean) matchMethod.invoke(expected, matchArgs);
                           break label3;
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                     } catch (LookupException e1) {
                        failure = e1;
                     }
                     throw passThrough(failure);
                  }
                  try {
                     if (flags != null) {
                        break label1;
                     }
                     if (booleanValue) {
                        booleanValue = true;
                        break label1;
                     }
                  } catch (LookupException e1) {
                     throw passThrough(e1);
                  }
               }
               booleanValue = false;
            }
            return booleanValue;
         } catch (Throwable undeclared) {
            throw rethrow(undeclared);
         }
      };
   }

   // Square-and-multiply modular exponentiation.
   private static Object modPow(long key, BigInteger base, BigInteger exponent, BigInteger modulus) {
      try {
         ClientHandle[] handles = getHandles();
         BigInteger result;
         label1: {
            label2: {
               LookupException failure;
               try {
                  result = (BigInteger) ReflectBridge.field(-9197774205449836289L, key).get(null);
                  Object[] equalsArgs = handles;
                  if (key >= 0L) {
                     if (equalsArgs != null) {
                        break label1;
                     }
                     equalsArgs = ReflectBridge.args(modulus);
                  }
                  Method equalsMethod = ReflectBridge.method(-9197857874916438536L, key);
                  BigInteger equalsTarget = result;
                  Object[] equalsArguments = equalsArgs;
                  boolean booleanValue;
                  try {
                     booleanValue = (Boolean) equalsMethod.invoke(equalsTarget, equalsArguments);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  if (!booleanValue) {
                     break label2;
                  }
               } catch (LookupException e1) {
                  try {
                     throw passThrough(e1);
                  } catch (LookupException e2) {
                     failure = e2;
                     throw passThrough(failure);
                  }
               }
               try {
                  return (BigInteger) ReflectBridge.field(-9197651208084792784L, key).get(null);
               } catch (LookupException e1) {
                  failure = e1;
               }
               throw passThrough(failure);
            }
            result = (BigInteger) ReflectBridge.field(-9197774205449836289L, key).get(null);
         }
         BigInteger accumulator = result;
         Object[] reduceArgs = ReflectBridge.args(modulus);
         Method modMethod = ReflectBridge.method(-9197735729931633458L, key);
         BigInteger power;
         try {
            power = (BigInteger) modMethod.invoke(base, reduceArgs);
         } catch (InvocationTargetException e) {
            throw e.getTargetException();
         }
         while (true) {
            BigInteger remaining = exponent;
            Object[] signArgs = ReflectBridge.args(ReflectBridge.field(-9197651208084792784L, key).get(null));
            Method compareMethod = ReflectBridge.method(-9197545837012578420L, key);
            int intValue;
            try {
               intValue = (Integer) compareMethod.invoke(remaining, signArgs);
            } catch (InvocationTargetException e) {
               throw e.getTargetException();
            }
            int state;
            if (intValue > 0) {
               state = 0;
            } else {
               state = 1;
            }
            while (true) {
               BigInteger current;
               if (state == 0) {
                  int bit;
                  label4: {
                     LookupException failure;
                     try {
                        current = exponent;
                        if (handles != null) {
                           return current;
                        }
                        bit = 0;
                        if (handles != null) {
                           break label4;
                        }
                     } catch (LookupException e1) {
                        try {
                           throw passThrough(e1);
                        } catch (LookupException e2) {
                           failure = e2;
                           throw passThrough(failure);
                        }
                     }
                     label5: {
                        try {
                           Object[] testBitArgs = ReflectBridge.args(bit);
                           Method testBitMethod = ReflectBridge.method(-9197563074269568663L, key);
                           BigInteger testTarget = current;
                           boolean booleanValue;
                           try {
                              booleanValue = (Boolean) testBitMethod.invoke(testTarget, testBitArgs);
                           } catch (InvocationTargetException e) {
                              throw e.getTargetException();
                           }
                           if (!booleanValue) {
                              break label5;
                           }
                        } catch (LookupException e1) {
                           failure = e1;
                           throw passThrough(failure);
                        }
                        BigInteger product = accumulator;
                        Object[] multiplyArgs = ReflectBridge.args(power);
                        Method multiplyMethod = ReflectBridge.method(-9199624043072186311L, key);
                        Object multiplied;
                        try {
                           multiplied = multiplyMethod.invoke(product, multiplyArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                        Object[] reduceProductArgs = ReflectBridge.args(modulus);
                        Method reduceProductMethod = ReflectBridge.method(-9197735729931633458L, key);
                        try {
                           accumulator = (BigInteger) reduceProductMethod.invoke(multiplied, reduceProductArgs);
                        } catch (InvocationTargetException e) {
                           throw e.getTargetException();
                        }
                     }
                     current = exponent;
                     bit = 1;
                  }
                  Object[] shiftArgs = ReflectBridge.args(bit);
                  Method shiftMethod = ReflectBridge.method(-9199682965398959473L, key);
                  BigInteger shiftTarget = current;
                  BigInteger shifted;
                  try {
                     shifted = (BigInteger) shiftMethod.invoke(shiftTarget, shiftArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  exponent = shifted;
                  BigInteger square = power;
                  Object[] squareArgs = ReflectBridge.args(power);
                  Method squareMethod = ReflectBridge.method(-9199624043072186311L, key);
                  Object squared;
                  try {
                     squared = squareMethod.invoke(square, squareArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  Object[] reduceSquareArgs = ReflectBridge.args(modulus);
                  Method reduceSquareMethod = ReflectBridge.method(-9197735729931633458L, key);
                  BigInteger reduced;
                  try {
                     reduced = (BigInteger) reduceSquareMethod.invoke(squared, reduceSquareArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getTargetException();
                  }
                  power = reduced;
                  if (handles != null) {
                     state = 1;
                     continue;
                  }
                  break;
               }
               if (key >= 0L) {
                  current = accumulator;
                  return current;
               }
               state = 0;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public static void setHandles(ClientHandle[] value) {
      handles = value;
   }

   public static ClientHandle[] getHandles() {
      return handles;
   }

   private static Exception passThrough(Exception e) {
      return e;
   }

   // Decodes an encrypted string constant and caches the result.
   private static String decodeString(int index, int seed, int key) {
      char[] chars;
      int shift;
      int position = 0;
      int slot = (index ^ key ^ 0x1B9F) & 0xFFFF;
      if (decodedStrings[slot] == null) {
         chars = encryptedStrings[slot].toCharArray();
         switch (chars[position] & 0xFF) {
            case 0: {
               shift = 34;
               break;
            }
            case 1: {
               shift = 74;
               break;
            }
            case 2: {
               shift = 38;
               break;
            }
            case 3: {
               shift = 23;
               break;
            }
            case 4: {
               shift = 25;
               break;
            }
            case 5: {
               shift = 7;
               break;
            }
            case 6: {
               shift = 198;
               break;
            }
            case 7: {
               shift = 2;
               break;
            }
            case 8: {
               shift = 66;
               break;
            }
            case 9: {
               shift = 243;
               break;
            }
            case 10: {
               shift = 52;
               break;
            }
            case 11: {
               shift = 77;
               break;
            }
            case 12: {
               shift = 210;
               break;
            }
            case 13: {
               shift = 160;
               break;
            }
            case 14: {
               shift = 49;
               break;
            }
            case 15: {
               shift = 184;
               break;
            }
            case 16: {
               shift = 174;
               break;
            }
            case 17: {
               shift = 26;
               break;
            }
            case 18: {
               shift = 13;
               break;
            }
            case 19: {
               shift = 146;
               break;
            }
            case 20: {
               shift = 190;
               break;
            }
            case 21: {
               shift = 40;
               break;
            }
            case 22: {
               shift = 215;
               break;
            }
            case 23: {
               shift = 5;
               break;
            }
            case 24: {
               shift = 159;
               break;
            }
            case 25: {
               shift = 220;
               break;
            }
            case 26: {
               shift = 223;
               break;
            }
            case 27: {
               shift = 211;
               break;
            }
            case 28: {
               shift = 17;
               break;
            }
            case 29: {
               shift = 239;
               break;
            }
            case 30: {
               shift = 165;
               break;
            }
            case 31: {
               shift = 153;
               break;
            }
            case 32: {
               shift = 110;
               break;
            }
            case 33: {
               shift = 81;
               break;
            }
            case 34: {
               shift = 37;
               break;
            }
            case 35: {
               shift = 138;
               break;
            }
            case 36: {
               shift = 222;
               break;
            }
            case 37: {
               shift = 157;
               break;
            }
            case 38: {
               shift = 139;
               break;
            }
            case 39: {
               shift = 255;
               break;
            }
            case 40: {
               shift = 35;
               break;
            }
            case 41: {
               shift = 132;
               break;
            }
            case 42: {
               shift = 36;
               break;
            }
            case 43: {
               shift = 131;
               break;
            }
            case 44: {
               shift = 145;
               break;
            }
            case 45: {
               shift = 161;
               break;
            }
            case 46: {
               shift = 151;
               break;
            }
            case 47: {
               shift = 249;
               break;
            }
            case 48: {
               shift = 219;
               break;
            }
            case 49: {
               shift = 42;
               break;
            }
            case 50: {
               shift = 192;
               break;
            }
            case 51: {
               shift = 98;
               break;
            }
            case 52: {
               shift = 83;
               break;
            }
            case 53: {
               shift = 166;
               break;
            }
            case 54: {
               shift = 227;
               break;
            }
            case 55: {
               shift = 191;
               break;
            }
            case 56: {
               shift = 71;
               break;
            }
            case 57: {
               shift = 39;
               break;
            }
            case 58: {
               shift = 144;
               break;
            }
            case 59: {
               shift = 125;
               break;
            }
            case 60: {
               shift = 80;
               break;
            }
            case 61: {
               shift = 247;
               break;
            }
            case 62: {
               shift = 225;
               break;
            }
            case 63: {
               shift = 60;
               break;
            }
            case 64: {
               shift = 87;
               break;
            }
            case 65: {
               shift = 137;
               break;
            }
            case 66: {
               shift = 209;
               break;
            }
            case 67: {
               shift = 226;
               break;
            }
            case 68: {
               shift = 236;
               break;
            }
            case 69: {
               shift = 252;
               break;
            }
            case 70: {
               shift = 172;
               break;
            }
            case 71: {
               shift = 194;
               break;
            }
            case 72: {
               shift = 62;
               break;
            }
            case 73: {
               shift = 73;
               break;
            }
            case 74: {
               shift = 156;
               break;
            }
            case 75: {
               shift = 3;
               break;
            }
            case 76: {
               shift = 31;
               break;
            }
            case 77: {
               shift = 76;
               break;
            }
            case 78: {
               shift = 119;
               break;
            }
            case 79: {
               shift = 15;
               break;
            }
            case 80: {
               shift = 97;
               break;
            }
            case 81: {
               shift = 171;
               break;
            }
            case 82: {
               shift = 20;
               break;
            }
            case 83: {
               shift = 85;
               break;
            }
            case 84: {
               shift = 54;
               break;
            }
            case 85: {
               shift = 189;
               break;
            }
            case 86: {
               shift = 99;
               break;
            }
            case 87: {
               shift = 30;
               break;
            }
            case 88: {
               shift = 93;
               break;
            }
            case 89: {
               shift = 127;
               break;
            }
            case 90: {
               shift = 45;
               break;
            }
            case 91: {
               shift = 195;
               break;
            }
            case 92: {
               shift = 143;
               break;
            }
            case 93: {
               shift = 109;
               break;
            }
            case 94: {
               shift = 241;
               break;
            }
            case 95: {
               shift = 231;
               break;
            }
            case 96: {
               shift = 177;
               break;
            }
            case 97: {
               shift = 178;
               break;
            }
            case 98: {
               shift = 141;
               break;
            }
            case 99: {
               shift = 44;
               break;
            }
            case 100: {
               shift = 68;
               break;
            }
            case 101: {
               shift = 10;
               break;
            }
            case 102: {
               shift = 179;
               break;
            }
            case 103: {
               shift = 105;
               break;
            }
            case 104: {
               shift = 16;
               break;
            }
            case 105: {
               shift = 206;
               break;
            }
            case 106: {
               shift = 142;
               break;
            }
            case 107: {
               shift = 84;
               break;
            }
            case 108: {
               shift = 57;
               break;
            }
            case 109: {
               shift = 124;
               break;
            }
            case 110: {
               shift = 167;
               break;
            }
            case 111: {
               shift = 56;
               break;
            }
            case 112: {
               shift = 94;
               break;
            }
            case 113: {
               shift = 181;
               break;
            }
            case 114: {
               shift = 120;
               break;
            }
            case 115: {
               shift = 212;
               break;
            }
            case 116: {
               shift = 232;
               break;
            }
            case 117: {
               shift = 123;
               break;
            }
            case 118: {
               shift = 254;
               break;
            }
            case 119: {
               shift = 12;
               break;
            }
            case 120: {
               shift = 164;
               break;
            }
            case 121: {
               shift = 21;
               break;
            }
            case 122: {
               shift = 182;
               break;
            }
            case 123: {
               shift = 0;
               break;
            }
            case 124: {
               shift = 47;
               break;
            }
            case 125: {
               shift = 129;
               break;
            }
            case 126: {
               shift = 149;
               break;
            }
            case 127: {
               shift = 75;
               break;
            }
            case 128: {
               shift = 9;
               break;
            }
            case 129: {
               shift = 24;
               break;
            }
            case 130: {
               shift = 186;
               break;
            }
            case 131: {
               shift = 107;
               break;
            }
            case 132: {
               shift = 217;
               break;
            }
            case 133: {
               shift = 187;
               break;
            }
            case 134: {
               shift = 128;
               break;
            }
            case 135: {
               shift = 233;
               break;
            }
            case 136: {
               shift = 11;
               break;
            }
            case 137: {
               shift = 154;
               break;
            }
            case 138: {
               shift = 92;
               break;
            }
            case 139: {
               shift = 22;
               break;
            }
            case 140: {
               shift = 242;
               break;
            }
            case 141: {
               shift = 170;
               break;
            }
            case 142: {
               shift = 29;
               break;
            }
            case 143: {
               shift = 117;
               break;
            }
            case 144: {
               shift = 122;
               break;
            }
            case 145: {
               shift = 102;
               break;
            }
            case 146: {
               shift = 180;
               break;
            }
            case 147: {
               shift = 230;
               break;
            }
            case 148: {
               shift = 229;
               break;
            }
            case 149: {
               shift = 152;
               break;
            }
            case 150: {
               shift = 114;
               break;
            }
            case 151: {
               shift = 89;
               break;
            }
            case 152: {
               shift = 176;
               break;
            }
            case 153: {
               shift = 95;
               break;
            }
            case 154: {
               shift = 14;
               break;
            }
            case 155: {
               shift = 208;
               break;
            }
            case 156: {
               shift = 253;
               break;
            }
            case 157: {
               shift = 18;
               break;
            }
            case 158: {
               shift = 72;
               break;
            }
            case 159: {
               shift = 234;
               break;
            }
            case 160: {
               shift = 213;
               break;
            }
            case 161: {
               shift = 175;
               break;
            }
            case 162: {
               shift = 244;
               break;
            }
            case 163: {
               shift = 6;
               break;
            }
            case 164: {
               shift = 193;
               break;
            }
            case 165: {
               shift = 162;
               break;
            }
            case 166: {
               shift = 59;
               break;
            }
            case 167: {
               shift = 46;
               break;
            }
            case 168: {
               shift = 126;
               break;
            }
            case 169: {
               shift = 136;
               break;
            }
            case 170: {
               shift = 19;
               break;
            }
            case 171: {
               shift = 103;
               break;
            }
            case 172: {
               shift = 79;
               break;
            }
            case 173: {
               shift = 168;
               break;
            }
            case 174: {
               shift = 64;
               break;
            }
            case 175: {
               shift = 113;
               break;
            }
            case 176: {
               shift = 155;
               break;
            }
            case 177: {
               shift = 96;
               break;
            }
            case 178: {
               shift = 207;
               break;
            }
            case 179: {
               shift = 108;
               break;
            }
            case 180: {
               shift = 204;
               break;
            }
            case 181: {
               shift = 221;
               break;
            }
            case 182: {
               shift = 251;
               break;
            }
            case 183: {
               shift = 88;
               break;
            }
            case 184: {
               shift = 202;
               break;
            }
            case 185: {
               shift = 134;
               break;
            }
            case 186: {
               shift = 147;
               break;
            }
            case 187: {
               shift = 32;
               break;
            }
            case 188: {
               shift = 78;
               break;
            }
            case 189: {
               shift = 240;
               break;
            }
            case 190: {
               shift = 150;
               break;
            }
            case 191: {
               shift = 101;
               break;
            }
            case 192: {
               shift = 248;
               break;
            }
            case 193: {
               shift = 116;
               break;
            }
            case 194: {
               shift = 201;
               break;
            }
            case 195: {
               shift = 4;
               break;
            }
            case 196: {
               shift = 50;
               break;
            }
            case 197: {
               shift = 158;
               break;
            }
            case 198: {
               shift = 111;
               break;
            }
            case 199: {
               shift = 91;
               break;
            }
            case 200: {
               shift = 140;
               break;
            }
            case 201: {
               shift = 27;
               break;
            }
            case 202: {
               shift = 82;
               break;
            }
            case 203: {
               shift = 169;
               break;
            }
            case 204: {
               shift = 205;
               break;
            }
            case 205: {
               shift = 33;
               break;
            }
            case 206: {
               shift = 218;
               break;
            }
            case 207: {
               shift = 121;
               break;
            }
            case 208: {
               shift = 48;
               break;
            }
            case 209: {
               shift = 196;
               break;
            }
            case 210: {
               shift = 130;
               break;
            }
            case 211: {
               shift = 86;
               break;
            }
            case 212: {
               shift = 197;
               break;
            }
            case 213: {
               shift = 238;
               break;
            }
            case 214: {
               shift = 237;
               break;
            }
            case 215: {
               shift = 133;
               break;
            }
            case 216: {
               shift = 115;
               break;
            }
            case 217: {
               shift = 118;
               break;
            }
            case 218: {
               shift = 58;
               break;
            }
            case 219: {
               shift = 8;
               break;
            }
            case 220: {
               shift = 67;
               break;
            }
            case 221: {
               shift = 228;
               break;
            }
            case 222: {
               shift = 200;
               break;
            }
            case 223: {
               shift = 163;
               break;
            }
            case 224: {
               shift = 188;
               break;
            }
            case 225: {
               shift = 148;
               break;
            }
            case 226: {
               shift = 43;
               break;
            }
            case 227: {
               shift = 235;
               break;
            }
            case 228: {
               shift = 70;
               break;
            }
            case 229: {
               shift = 214;
               break;
            }
            case 230: {
               shift = 28;
               break;
            }
            case 231: {
               shift = 100;
               break;
            }
            case 232: {
               shift = 183;
               break;
            }
            case 233: {
               shift = 90;
               break;
            }
            case 234: {
               shift = 203;
               break;
            }
            case 235: {
               shift = 185;
               break;
            }
            case 236: {
               shift = 199;
               break;
            }
            case 237: {
               shift = 69;
               break;
            }
            case 238: {
               shift = 1;
               break;
            }
            case 239: {
               shift = 216;
               break;
            }
            case 240: {
               shift = 250;
               break;
            }
            case 241: {
               shift = 63;
               break;
            }
            case 242: {
               shift = 112;
               break;
            }
            case 243: {
               shift = 53;
               break;
            }
            case 244: {
               shift = 246;
               break;
            }
            case 245: {
               shift = 61;
               break;
            }
            case 246: {
               shift = 173;
               break;
            }
            case 247: {
               shift = 245;
               break;
            }
            case 248: {
               shift = 51;
               break;
            }
            case 249: {
               shift = 135;
               break;
            }
            case 250: {
               shift = 41;
               break;
            }
            case 251: {
               shift = 55;
               break;
            }
            case 252: {
               shift = 224;
               break;
            }
            case 253: {
               shift = 65;
               break;
            }
            case 254: {
               shift = 106;
               break;
            }
            default: {
               shift = 104;
            }
         }
         int offset = shift;
         int mixed = seed ^ key;
         int evenStart = (mixed & 0xFF) - offset;
         if (evenStart < 0) {
            evenStart += 256;
         }
         int high = (mixed & 0xFFFF) >>> 8;
         int oddStart = high - offset;
         if (oddStart < 0) {
            oddStart += 256;
         }
         int evenKey = evenStart;
         int oddKey = oddStart;
         while (position < chars.length) {
            int parity = position % 2;
            chars[position] = parity == 0 ? (char)(chars[position] ^ evenKey) : (char)(chars[position] ^ oddKey);
            if (parity == 0) {
               evenKey = (chars[position] ^ (evenKey >>> 3 | evenKey << 5)) & 0xFF;
            } else {
               oddKey = (chars[position] ^ (oddKey >>> 3 | oddKey << 5)) & 0xFF;
            }
            ++position;
         }
         decodedStrings[slot] = new String(chars).intern();
      }
      return decodedStrings[slot];
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
