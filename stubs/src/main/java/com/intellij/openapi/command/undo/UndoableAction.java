// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.command.undo;

/** A step that can be undone. */
public interface UndoableAction {
  DocumentReference[] getAffectedDocuments();

  default boolean isGlobal() { return false; }
}
