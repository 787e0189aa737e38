// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.layout.radial;

import com.intellij.openapi.graph.layout.Layouter;

public interface RadialLayouter extends Layouter {
  public interface NodeInfo {
  }
}
