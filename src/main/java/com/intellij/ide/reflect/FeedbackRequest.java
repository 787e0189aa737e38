package com.intellij.ide.reflect;

/** Context of a consent or feedback request. */
public class FeedbackRequest {
}
