package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;

/**
 * Peer of the API OrthogonalMoveBendsMode: the library mode that moves bends of orthogonal edges,
 * holding the API mode it belongs to. The API peer interface declares no callbacks, so the library
 * behaviour is left as it is.
 */
public class OrthogonalMoveBendsModePeerImpl extends y.view.OrthogonalMoveBendsMode implements com.intellij.openapi.graph.view.OrthogonalMoveBendsMode.OrthogonalMoveBendsModePeer, PeerWrapper {
  /**
   * Set by the constructor; GraphPeerFactoryImpl also leaves the same mode in GraphBase._currentPeer
   * while the peer is built.
   */
  private com.intellij.openapi.graph.view.OrthogonalMoveBendsMode _peer;

  public Object _getPeer() {
    return _peer;
  }

  public OrthogonalMoveBendsModePeerImpl(com.intellij.openapi.graph.view.OrthogonalMoveBendsMode peer) {
    _peer = peer;
  }
}
