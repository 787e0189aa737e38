// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.util.GraphCopier;

public interface Graph2DCopyFactory {
  public interface HierarchicGraph2DCopyFactory extends GraphCopier.CopyFactory {
  }
  public interface RecursiveGraph2DCopyFactory {
  }
}
