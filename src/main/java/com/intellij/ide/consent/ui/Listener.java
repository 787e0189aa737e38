package com.intellij.ide.consent.ui;

/** Listens to the cards of a consent session. */
public interface Listener {
}
