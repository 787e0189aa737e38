package com.intellij.platform.split.connection.n.v

import org.bouncycastle.asn1.ASN1ObjectIdentifier

/** Identifiers of the host certificate's extensions. */
object K {
  /**
   * The extension that carries the floating licence server's URL. Its identifier stands nowhere in the tree (no caller,
   * comment or neighbour gives it), so none is made up: asking for it fails and the licensed set-up does not pass.
   */
  fun n(): ASN1ObjectIdentifier =
    throw UnsupportedOperationException("the licence-server extension's identifier is not known to this build")
}
