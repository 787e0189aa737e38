package com.intellij.ide.W.W;

/** The card context a licence dialog card is shown in; the values are reached through the member lookup only. */
public enum Wr {
}
