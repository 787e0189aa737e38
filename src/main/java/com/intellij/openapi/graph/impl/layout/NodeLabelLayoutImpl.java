package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.NodeLabelLayout;

/**
 * Wraps a y.layout.NodeLabelLayout so it can be handed out as the open API type; the API declares
 * no members of it, so the wrapper only carries the library object for unwrap.
 */
public class NodeLabelLayoutImpl extends GraphBase implements NodeLabelLayout
{
  private final y.layout.NodeLabelLayout _delegee;

  public NodeLabelLayoutImpl(final y.layout.NodeLabelLayout delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
