package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;

/**
 * Wraps a y.layout.EdgeLabelLayout so it can be handed out as the open API type; the API declares
 * no members of it, so the wrapper only carries the library object for unwrap.
 */
public class EdgeLabelLayoutImpl extends GraphBase implements EdgeLabelLayout
{
  private final y.layout.EdgeLabelLayout _delegee;

  public EdgeLabelLayoutImpl(final y.layout.EdgeLabelLayout delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
