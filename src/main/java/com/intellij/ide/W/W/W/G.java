package com.intellij.ide.W.W.W;

/** The settings of a licence dialog card (its options), observed by the card panel. */
public class G {
}
