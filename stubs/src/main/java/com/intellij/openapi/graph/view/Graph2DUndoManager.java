// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Command;

public interface Graph2DUndoManager {
  public interface UndoListener {
    void commandAdded(Command e);
  }
}
