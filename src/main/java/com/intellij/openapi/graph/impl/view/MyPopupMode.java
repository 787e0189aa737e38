package com.intellij.openapi.graph.impl.view;

import y.view.PopupMode;
import y.view.ViewContainer;

/**
 * The own base of PopupModePeerImpl: the popup mode of the graph library, kept as a class of its own so the
 * peer does not extend the library class directly. It changes nothing yet.
 */
public class MyPopupMode extends PopupMode {
  public MyPopupMode() {
  }

  public MyPopupMode(ViewContainer viewContainer) {
    super(viewContainer);
  }
}
