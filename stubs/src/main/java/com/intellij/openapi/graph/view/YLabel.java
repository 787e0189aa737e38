// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

public interface YLabel {
  public interface BoundsProvider {
  }
  public interface Factory {
  }
  public interface Layout {
  }
  public interface Painter {
  }
  public interface SelectionChangeHandler {
  }
  public interface UserDataHandler {
  }
}
