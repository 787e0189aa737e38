// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph;

import com.intellij.openapi.graph.view.Graph2D;

public abstract class GraphSvgExporter {
  public abstract void exportToSvg(Graph2D graph, String filename, String extension) throws Exception;
}
