package com.intellij.ide.W.W.W;

/** A card shown when the licence dialog has nothing to offer but information. */
public interface WF {
}
