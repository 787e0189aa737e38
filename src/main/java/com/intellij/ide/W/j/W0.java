package com.intellij.ide.W.j;

/** Told when a licence source has answered for a product. */
public interface W0 {
}
