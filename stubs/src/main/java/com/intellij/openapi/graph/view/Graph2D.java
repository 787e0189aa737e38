// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.layout.LayoutGraph;

public interface Graph2D extends LayoutGraph {
  public interface BackupRealizersHandler {
  }
}
