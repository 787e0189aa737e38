// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.layout.seriesparallel;

import com.intellij.openapi.graph.layout.Layouter;

public interface SeriesParallelLayouter extends Layouter {
  void setComponentLayouterEnabled(boolean componentLayouterEnabled);
  void setSelfLoopLayouterEnabled(boolean selfLoopLayouterEnabled);
  void setGeneralGraphHandlingEnabled(boolean generalGraphHandlingEnabled);
  void setMinimumNodeToNodeDistance(double minimumNodeToNodeDistance);
  void setMinimumNodeToEdgeDistance(double minimumNodeToEdgeDistance);
  void setMinimumEdgeToEdgeDistance(double minimumEdgeToEdgeDistance);
  void setVerticalAlignment(double verticalAlignment);
}
