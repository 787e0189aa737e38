package com.intellij.ide.dialogs;

/** Stored account profile of the licence dialogs. */
public class FeedbackStore {
}
