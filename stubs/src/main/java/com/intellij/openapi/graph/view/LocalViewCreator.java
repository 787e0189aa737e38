// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

public interface LocalViewCreator {
  public interface AbstractLocalViewCreator {
  }
  public interface AncestorGroups {
  }
  public interface CommonParentGroup {
  }
  public interface EdgeGroup {
  }
  public interface FolderContents {
  }
  public interface Neighborhood {
  }
  public interface SourceAndTarget {
  }
}
