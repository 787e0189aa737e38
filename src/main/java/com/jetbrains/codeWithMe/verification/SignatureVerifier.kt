package com.jetbrains.codeWithMe.verification

/** Verifies signed licence stamps against [publicKey]; its checks are reached through the reflection lookup. */
class SignatureVerifier(val publicKey: String)
