package com.jetbrains.thinclient.connection.certificate

import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String
import java.security.cert.X509Certificate

/** Values of a certificate's extensions. */
object CertificateExtensions {
  /** The text of the extension [oid] of [certificate]; fails when the certificate has no such extension or it holds no text. */
  fun getExtensionValue(certificate: X509Certificate, oid: String): String {
    val extension = certificate.getExtensionValue(oid) ?: throw IllegalArgumentException("no extension $oid")
    val value = ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(extension).octets)
    return (value as? ASN1String)?.string ?: throw IllegalArgumentException("extension $oid holds no text")
  }
}
