// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view.tabular;

import com.intellij.openapi.graph.view.hierarchy.GenericGroupNodeRealizer;

public interface TableGroupNodeRealizer extends GenericGroupNodeRealizer {
  public interface Column {
  }
  public interface ColumnContainer {
  }
  public interface ColumnNodeLabelModel {
  }
  public interface Row {
  }
  public interface RowContainer {
  }
  public interface RowNodeLabelModel {
  }
  public interface Table {
  }
}
