package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layer;

/**
 * Wraps a y.layout.hierarchic.incremental.Layer so it can be handed out as the open API type; the
 * API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class LayerImpl extends GraphBase implements Layer
{
  private final y.layout.hierarchic.incremental.Layer _delegee;

  public LayerImpl(final y.layout.hierarchic.incremental.Layer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
