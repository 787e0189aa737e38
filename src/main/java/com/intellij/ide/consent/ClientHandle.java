package com.intellij.ide.consent;

/** A client of the consent and trial cards. */
public class ClientHandle {
}
