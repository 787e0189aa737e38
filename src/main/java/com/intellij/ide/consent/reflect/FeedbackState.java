package com.intellij.ide.consent.reflect;

/** State of a consent session. */
public class FeedbackState {
}
