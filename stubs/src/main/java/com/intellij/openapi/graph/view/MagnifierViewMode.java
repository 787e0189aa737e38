// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.awt.event.MouseWheelEvent;

public class MagnifierViewMode extends ViewMode {
  public void mouseWheelMoved(MouseWheelEvent mouseWheelEvent) { }
  public interface MagnifierViewModePeer {
  }
}
