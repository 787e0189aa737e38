package com.intellij.ide.reflect;

/** Outcome of prolonging a floating ticket. */
public class ProlongResult {
}
