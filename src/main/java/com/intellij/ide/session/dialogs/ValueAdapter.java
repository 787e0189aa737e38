package com.intellij.ide.session.dialogs;

/** Adapts the values a session dialog shows. */
public interface ValueAdapter {
}
