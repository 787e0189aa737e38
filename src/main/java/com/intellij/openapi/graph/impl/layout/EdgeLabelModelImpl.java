package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.EdgeLabelModel;

/**
 * Wraps a y.layout.EdgeLabelModel so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class EdgeLabelModelImpl extends GraphBase implements EdgeLabelModel
{
  private final y.layout.EdgeLabelModel _delegee;

  public EdgeLabelModelImpl(final y.layout.EdgeLabelModel delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
