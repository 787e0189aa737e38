package com.intellij.ide.W.n;

/** A backend plug-in whose licence the front end asks for. */
public class K {
}
