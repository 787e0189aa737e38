package com.intellij.ide.W;

/** The platform product a licence is asked for (the product key the licence sources and cards are keyed by). */
public class k {
}
