// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;

public interface ModelViewManager {
  public interface Filter {
    boolean acceptInsertion(Node node);
    boolean acceptInsertion(Edge edge);
    boolean acceptRemoval(Node node);
    boolean acceptRemoval(Edge edge);
    boolean acceptRetention(Node node);
    boolean acceptRetention(Edge edge);
  }
}
