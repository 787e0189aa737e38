package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (RemoteEditor). */
public interface RemoteEditor extends ContentItem {
}
