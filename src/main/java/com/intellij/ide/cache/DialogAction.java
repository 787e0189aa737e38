package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (DialogAction). */
public interface DialogAction extends ContentItem {
}
