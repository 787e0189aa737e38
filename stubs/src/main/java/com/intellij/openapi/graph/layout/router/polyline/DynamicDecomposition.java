// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.layout.router.polyline;

public interface DynamicDecomposition {
  public interface Listener {
  }
}
