package com.intellij.ide.W.U;

/** Presents the actions of a licence dialog card. */
public interface p {
}
