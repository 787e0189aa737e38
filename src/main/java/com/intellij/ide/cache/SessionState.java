package com.intellij.ide.cache;

/** Model of the session card. */
public interface SessionState extends ContentItem {
}
