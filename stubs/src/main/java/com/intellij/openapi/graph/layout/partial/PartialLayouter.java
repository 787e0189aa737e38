// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.layout.partial;

import com.intellij.openapi.graph.layout.LayoutStage;

public interface PartialLayouter extends LayoutStage {
  public interface StraightLineEdgeRouter extends com.intellij.openapi.graph.layout.router.StraightLineEdgeRouter {
  }
}
