package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Common base of the wrapped GML item parsers, which forward the calls of their own library types.
 */
public class ItemParserImpl extends GraphBase
{
  private final y.io.gml.ItemParser _delegee;

  public ItemParserImpl(final y.io.gml.ItemParser delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
