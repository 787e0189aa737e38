package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.LayerSequencer;

/**
 * Wraps a y.layout.hierarchic.LayerSequencer so it can be handed out as the open API type; the API
 * declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class LayerSequencerImpl extends GraphBase implements LayerSequencer
{
  private final y.layout.hierarchic.LayerSequencer _delegee;

  public LayerSequencerImpl(final y.layout.hierarchic.LayerSequencer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
