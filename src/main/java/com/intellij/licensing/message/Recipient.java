package com.intellij.licensing.message;

/** Addressee of a licence message. */
public interface Recipient {
}
