package com.intellij.ide.reflect;

/** Prolonging a floating ticket failed. */
public class ProlongFailedException extends Exception {
}
