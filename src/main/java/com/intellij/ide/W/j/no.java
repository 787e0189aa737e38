package com.intellij.ide.W.j;

/** Reads the prefix of a licensee text from licence data. */
public class no {
}
