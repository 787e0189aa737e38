package com.intellij.ide.reflect;

/** Flags of a consent session. */
public class FeedbackFlags {
}
