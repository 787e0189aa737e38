package com.jetbrains.handshake.core.crypto.rsa.key.spec;

import java.math.BigInteger;

/** RSA public key parameters (modulus and exponent) of a certificate. */
public class RsaKeyParams {
  final short keyHigh;
  final boolean isPrivate;
  final long keyLow;
  final BigInteger modulus;
  final BigInteger exponent;

  public RsaKeyParams(short keyHigh, boolean isPrivate, long keyLow, BigInteger modulus, BigInteger exponent) {
    this.keyHigh = keyHigh;
    this.isPrivate = isPrivate;
    this.keyLow = keyLow;
    this.modulus = modulus;
    this.exponent = exponent;
  }
}
