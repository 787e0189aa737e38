package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (RemoteListener). */
public interface RemoteListener extends ContentItem {
}
