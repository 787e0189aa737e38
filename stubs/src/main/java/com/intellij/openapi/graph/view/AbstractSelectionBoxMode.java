// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.awt.Rectangle;

public class AbstractSelectionBoxMode extends ViewMode {
  public void selectionBoxAction(Rectangle b, boolean toggleSelection) { }
  public interface AbstractSelectionBoxModePeer {
  }
}
