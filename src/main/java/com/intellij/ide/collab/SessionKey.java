package com.intellij.ide.collab;

/** Key of a collaboration session. */
public class SessionKey {
}
