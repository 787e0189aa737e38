// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.command.impl;

/** How an undoable action came into the undo stack. */
public enum UndoableActionType { DOCUMENT, GLOBAL }
