package com.intellij.ide.W.j;

/** Reads a yes/no property of licence data. */
public class i {
}
