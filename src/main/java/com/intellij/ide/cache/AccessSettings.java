package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (AccessSettings). */
public interface AccessSettings extends ContentItem {
}
