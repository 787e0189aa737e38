package com.intellij.ide.session;

/** Listens to a shared project session. */
public interface SessionListener {
}
