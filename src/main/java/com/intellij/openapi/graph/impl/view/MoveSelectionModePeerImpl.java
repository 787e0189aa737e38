package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;

import y.view.ViewContainer;

/**
 * Peer of the API MoveSelectionMode: the library mode that moves the selection, holding the API
 * mode it belongs to. The API peer interface declares no callbacks, so the library behaviour is
 * left as it is.
 */
public class MoveSelectionModePeerImpl extends y.view.MoveSelectionMode implements com.intellij.openapi.graph.view.MoveSelectionMode.MoveSelectionModePeer, PeerWrapper {
  /**
   * Set by the constructor; GraphPeerFactoryImpl also leaves the same mode in GraphBase._currentPeer
   * while the peer is built.
   */
  private com.intellij.openapi.graph.view.MoveSelectionMode _peer;

  public Object _getPeer() {
    return _peer;
  }

  public MoveSelectionModePeerImpl(com.intellij.openapi.graph.view.MoveSelectionMode peer) {
    _peer = peer;
  }

  public MoveSelectionModePeerImpl(com.intellij.openapi.graph.view.MoveSelectionMode peer, ViewContainer viewContainer) {
    super(viewContainer);
    _peer = peer;
  }
}
