package com.intellij.ide.W.j;

/** Reads the licence text of licence data. */
public class n3 {
}
