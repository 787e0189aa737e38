// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.command.undo;

import com.intellij.openapi.vfs.VirtualFile;

/** A document an undoable action touched, by its file. */
public interface DocumentReference {
  VirtualFile getFile();
}
