package com.intellij.ide.reflect;

/** Refusal to store a licence. */
public class Callback extends Exception {
}
