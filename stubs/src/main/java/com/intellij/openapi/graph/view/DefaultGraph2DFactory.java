// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.Node;

public interface DefaultGraph2DFactory {
  Edge createEdge(Graph graph, Node _source, Node _target, Object data);
  Graph createGraph(Object data);
  Node createNode(Graph graph, Object data);
}
