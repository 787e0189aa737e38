package com.intellij.openapi.graph.impl.algo;

import com.intellij.openapi.graph.algo.NodeSequencer;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.algo.NodeSequencer so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeSequencerImpl extends GraphBase implements NodeSequencer
{
  private final y.algo.NodeSequencer _delegee;

  public NodeSequencerImpl(final y.algo.NodeSequencer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
