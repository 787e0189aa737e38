package com.intellij.ide.reflect;

/** A running consent or feedback session. */
public class FeedbackSession {
}
