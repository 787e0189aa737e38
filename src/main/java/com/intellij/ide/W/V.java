package com.intellij.ide.W;

/** The transport a licensing front end talks to its backend through. */
public interface V {
}
