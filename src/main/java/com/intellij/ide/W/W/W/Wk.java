package com.intellij.ide.W.W.W;

/** An option of a licence dialog card. */
public class Wk {
}
