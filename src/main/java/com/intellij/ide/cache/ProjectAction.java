package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (ProjectAction). */
public interface ProjectAction extends ContentItem {
}
