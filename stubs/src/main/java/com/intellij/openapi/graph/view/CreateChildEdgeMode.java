// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;

public class CreateChildEdgeMode extends ViewMode {
  public boolean acceptBend(Node node, double x, double y) { return false; }
  public boolean acceptSourceNode(Node node, double x, double y) { return false; }
  public void edgeCreated(Edge edge) { }
  public void edgeMoved(double x, double y) { }
  public void sourceNodeDeclined(Node node, double x, double y) { }
  public interface CreateChildEdgeModePeer {
  }
}
