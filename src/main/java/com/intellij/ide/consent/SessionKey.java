package com.intellij.ide.consent;

/** Key of a consent or trial session. */
public class SessionKey {
}
