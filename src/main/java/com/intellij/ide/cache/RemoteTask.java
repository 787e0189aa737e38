package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (RemoteTask). */
public interface RemoteTask extends ContentItem {
}
