package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.tree.NodePlacer;

/**
 * Wraps a y.layout.tree.NodePlacer so it can be handed out as the open API type; the API declares
 * no members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodePlacerImpl extends GraphBase implements NodePlacer
{
  private final y.layout.tree.NodePlacer _delegee;

  public NodePlacerImpl(final y.layout.tree.NodePlacer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
