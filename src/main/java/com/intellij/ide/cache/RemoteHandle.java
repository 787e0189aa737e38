package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (RemoteHandle). */
public interface RemoteHandle extends ContentItem {
}
