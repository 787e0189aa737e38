package com.intellij.openapi.graph.impl.view;

import y.view.SelectionBoxMode;
import y.view.ViewContainer;

/**
 * The own base of SelectionBoxModePeerImpl: the selection-box mode of the graph library, kept as a class of its own so the
 * peer does not extend the library class directly. It changes nothing yet.
 */
public class MySelectionBoxMode extends SelectionBoxMode {
  public MySelectionBoxMode() {
  }

  public MySelectionBoxMode(ViewContainer viewContainer) {
    super(viewContainer);
  }
}
