package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.base.GraphImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;

/**
 * Wraps a y.layout.LayoutGraph, a graph whose nodes and edges carry layouts, as the open API
 * LayoutGraph. Graph2DImpl, DefaultLayoutGraphImpl and CopiedLayoutGraphImpl forward the layout
 * calls of their own library types.
 */
public class LayoutGraphImpl extends GraphImpl implements LayoutGraph
{
  private final y.layout.LayoutGraph _delegee;

  public LayoutGraphImpl(final y.layout.LayoutGraph delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
