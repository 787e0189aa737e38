package com.intellij.W.d;

/** A licence element: one licence as the licence sources hand it to the dialog and its texts. */
public class K {
}
