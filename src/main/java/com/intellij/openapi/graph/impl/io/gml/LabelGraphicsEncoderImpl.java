package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Base of EdgeLabelGraphicsEncoderImpl, which forwards the calls of its own library type.
 */
public class LabelGraphicsEncoderImpl extends GraphBase
{
  private final y.io.gml.LabelGraphicsEncoder _delegee;

  public LabelGraphicsEncoderImpl(final y.io.gml.LabelGraphicsEncoder delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
