package com.intellij.ide.W.j;

/** A licence element that carries licence data. */
public class nq extends com.intellij.W.d.K {
}
