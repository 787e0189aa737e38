// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.layout.hierarchic;

import com.intellij.openapi.graph.base.DataProvider;

public interface AlignmentDrawer {
  public interface BottomAlignmentDataProvider extends DataProvider {
  }
  public interface LeftAlignmentDataProvider extends DataProvider {
  }
  public interface RightAlignmentDataProvider extends DataProvider {
  }
  public interface TopAlignmentDataProvider extends DataProvider {
  }
}
