package com.intellij.ide.license;

/** Listens to a licence dialog session. */
public interface SessionListener {
}
