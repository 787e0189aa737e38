package com.intellij.openapi.graph.impl.view;

import y.view.HotSpotMode;
import y.view.ViewContainer;

/**
 * The own base of HotSpotModePeerImpl: the hot-spot (resize) mode of the graph library, kept as a class of its own so the
 * peer does not extend the library class directly. It changes nothing yet.
 */
public class JBHotSpotMode extends HotSpotMode {
  public JBHotSpotMode() {
  }

  public JBHotSpotMode(ViewContainer viewContainer) {
    super(viewContainer);
  }
}
