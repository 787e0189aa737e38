package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (ConnectionPresenter). */
public interface ConnectionPresenter extends ContentItem {
}
