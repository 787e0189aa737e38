package com.intellij.openapi.graph.impl.view;

/**
 * The name GraphPeerFactoryImpl builds the magnifier peer under; the peer itself is
 * MagnifierViewModePeerImpl.
 */
public class MyMagnifierViewModeImpl extends MagnifierViewModePeerImpl {
  public MyMagnifierViewModeImpl(com.intellij.openapi.graph.view.MagnifierViewMode peer) {
    super(peer);
  }
}
