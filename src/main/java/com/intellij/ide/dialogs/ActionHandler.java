package com.intellij.ide.dialogs;

/** Handles the actions of a dialog card. */
public interface ActionHandler {
}
