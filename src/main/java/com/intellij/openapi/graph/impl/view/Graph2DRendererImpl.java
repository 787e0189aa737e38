/*
 * Forwards graph painting to a held y.view.Graph2DRenderer, unwrapping the interface Graph2D into
 * the delegee's type on every call. paint and paintSloppy differ only in which delegee method
 * receives the call; the Graphics2D passes through untouched.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DRenderer;

import java.awt.Graphics2D;

public class Graph2DRendererImpl extends GraphBase implements Graph2DRenderer
{
  private final y.view.Graph2DRenderer delegee;

  public Graph2DRendererImpl(final y.view.Graph2DRenderer delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  public void paint(final Graphics2D graphics, final Graph2D graph)
  {
    delegee.paint(graphics, (y.view.Graph2D) unwrap(graph, y.view.Graph2D.class));
  }

  public void paintSloppy(final Graphics2D graphics, final Graph2D graph)
  {
    delegee.paintSloppy(graphics, (y.view.Graph2D) unwrap(graph, y.view.Graph2D.class));
  }
}
