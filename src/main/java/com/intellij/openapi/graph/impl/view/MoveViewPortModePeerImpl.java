package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;

/**
 * Peer of the API MoveViewPortMode: the library mode that drags the view port, holding the API
 * mode it belongs to. The API peer interface declares no callbacks, so the library behaviour is
 * left as it is.
 */
public class MoveViewPortModePeerImpl extends y.view.MoveViewPortMode implements com.intellij.openapi.graph.view.MoveViewPortMode.MoveViewPortModePeer, PeerWrapper {
  /**
   * Set by the constructor; GraphPeerFactoryImpl also leaves the same mode in GraphBase._currentPeer
   * while the peer is built.
   */
  private com.intellij.openapi.graph.view.MoveViewPortMode _peer;

  public Object _getPeer() {
    return _peer;
  }

  public MoveViewPortModePeerImpl(com.intellij.openapi.graph.view.MoveViewPortMode peer) {
    _peer = peer;
  }
}
