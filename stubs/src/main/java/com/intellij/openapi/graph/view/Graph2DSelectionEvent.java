// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.util.EventObject;

public abstract class Graph2DSelectionEvent extends EventObject {
  public Graph2DSelectionEvent(Object source) { super(source); }
}
