package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;

/**
 * Peer of the API TooltipMode: the library mode that shows tooltips, holding the API mode it
 * belongs to. The API peer interface declares no callbacks, so the library behaviour is left as it
 * is.
 */
public class TooltipModePeerImpl extends y.view.TooltipMode implements com.intellij.openapi.graph.view.TooltipMode.TooltipModePeer, PeerWrapper {
  /**
   * Set by the constructor; GraphPeerFactoryImpl also leaves the same mode in GraphBase._currentPeer
   * while the peer is built.
   */
  private com.intellij.openapi.graph.view.TooltipMode _peer;

  public Object _getPeer() {
    return _peer;
  }

  public TooltipModePeerImpl(com.intellij.openapi.graph.view.TooltipMode peer) {
    _peer = peer;
  }
}
