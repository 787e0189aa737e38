package com.intellij.ide.cache;

/** Model of one kind of licence dialog card (ParticipantsHandler). */
public interface ParticipantsHandler extends ContentItem {
}
