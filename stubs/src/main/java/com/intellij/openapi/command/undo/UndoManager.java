// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.command.undo;

import com.intellij.openapi.project.Project;

/** A project's undo stack (the stand-in keeps only whether an undo or redo runs). */
public abstract class UndoManager {
  private volatile boolean undoInProgress;
  private volatile boolean redoInProgress;

  public static UndoManager getInstance(Project project) {
    return project.getService(UndoManager.class);
  }

  public boolean isUndoInProgress() { return undoInProgress; }

  public boolean isRedoInProgress() { return redoInProgress; }
}
