package com.intellij.ide.reflect;

/** Result of a consent or feedback session. */
public class FeedbackResult {
}
