package com.intellij.openapi.graph.impl.view;

import y.view.EditMode;
import y.view.ViewContainer;

/**
 * The own base of EditModePeerImpl: the edit mode of the graph library, kept as a class of its own so the
 * peer does not extend the library class directly. It changes nothing yet.
 */
public class JBEditMode extends EditMode {
  public JBEditMode() {
  }

  public JBEditMode(ViewContainer viewContainer) {
    super(viewContainer);
  }
}
