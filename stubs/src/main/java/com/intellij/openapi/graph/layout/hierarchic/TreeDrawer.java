// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.layout.hierarchic;

public interface TreeDrawer extends AbstractDrawer {
  void setMinimalEdgeDistance(double _v);
  void setMinimalLayerDistance(double _v);
  void setMinimalMultiEdgeDistance(double _v);
  void setMinimalNodeDistance(double _v);
  public interface HierarchicTreePlacer {
  }
}
