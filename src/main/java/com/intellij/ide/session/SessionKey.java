package com.intellij.ide.session;

/** Key of a shared project session. */
public class SessionKey {
}
