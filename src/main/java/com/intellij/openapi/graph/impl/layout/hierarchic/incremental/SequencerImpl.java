package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Sequencer;

/**
 * Wraps a y.layout.hierarchic.incremental.Sequencer so it can be handed out as the open API type;
 * the API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class SequencerImpl extends GraphBase implements Sequencer
{
  private final y.layout.hierarchic.incremental.Sequencer _delegee;

  public SequencerImpl(final y.layout.hierarchic.incremental.Sequencer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
