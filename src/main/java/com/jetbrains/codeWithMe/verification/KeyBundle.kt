package com.jetbrains.codeWithMe.verification

/** DER-encoded certificates of a signing chain. */
class KeyBundle(val certificates: List<ByteArray>)
