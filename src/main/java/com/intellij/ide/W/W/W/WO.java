package com.intellij.ide.W.W.W;

/** An entry of the list of licences in the licence dialog. */
public class WO {
}
