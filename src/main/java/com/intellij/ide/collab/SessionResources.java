package com.intellij.ide.collab;

/** Texts and icons of a collaboration session. */
public class SessionResources {
}
