package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.NodePlacer;

/**
 * Wraps a y.layout.hierarchic.incremental.NodePlacer so it can be handed out as the open API type;
 * the API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodePlacerImpl extends GraphBase implements NodePlacer
{
  private final y.layout.hierarchic.incremental.NodePlacer _delegee;

  public NodePlacerImpl(final y.layout.hierarchic.incremental.NodePlacer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
