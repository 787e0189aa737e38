package com.intellij.ide.W;

/** The licence state a licence source answers for a product. */
public interface C {
}
