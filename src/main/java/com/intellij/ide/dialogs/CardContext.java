package com.intellij.ide.dialogs;

/** Context a licence dialog card is shown in; the values are reached through the lookup only. */
public enum CardContext {
}
