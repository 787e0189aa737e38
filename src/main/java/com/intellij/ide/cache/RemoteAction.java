package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (RemoteAction). */
public interface RemoteAction extends ContentItem {
}
