package com.intellij.ide.W.j;

/** Reads the suffix of a licensee text from licence data. */
public class nx {
}
