// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.layout.hierarchic.incremental;

import com.intellij.openapi.graph.layout.Layouter;

public interface HierarchicLayouter extends Layouter {
  public interface IncrementalHint {
  }
}
