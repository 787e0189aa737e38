package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;

import y.view.ViewContainer;

/**
 * Peer of the API NavigationMode: the library mode that pans the view, holding the API mode it
 * belongs to. The API peer interface declares no callbacks, so the library behaviour is left as it
 * is.
 */
public class NavigationModePeerImpl extends y.view.NavigationMode implements com.intellij.openapi.graph.view.NavigationMode.NavigationModePeer, PeerWrapper {
  /**
   * Set by the constructor; GraphPeerFactoryImpl also leaves the same mode in GraphBase._currentPeer
   * while the peer is built.
   */
  private com.intellij.openapi.graph.view.NavigationMode _peer;

  public Object _getPeer() {
    return _peer;
  }

  public NavigationModePeerImpl(com.intellij.openapi.graph.view.NavigationMode peer) {
    _peer = peer;
  }

  public NavigationModePeerImpl(com.intellij.openapi.graph.view.NavigationMode peer, ViewContainer viewContainer) {
    super(viewContainer);
    _peer = peer;
  }
}
