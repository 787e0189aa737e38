package com.intellij.ide.dialogs;

/** Names the result of a dialog channel. */
public interface ItemNamer {
}
