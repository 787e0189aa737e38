package com.intellij.ide.W.W.W;

/** The model of the product list of the licence dialog: its products and the selection. */
public class Wv {
}
