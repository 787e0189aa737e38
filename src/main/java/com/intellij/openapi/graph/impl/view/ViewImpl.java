/*
 * Wraps a y.view.View behind the View interface. The graph result is wrapped into the Graph2D
 * interface type, while repaint requests, the frame and the component pass straight through to the
 * delegee.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.View;

import java.awt.Component;
import java.awt.Frame;

public class ViewImpl extends GraphBase implements View
{
  private final y.view.View _delegee;

  public ViewImpl(final y.view.View delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public Graph2D getGraph2D()
  {
    return (Graph2D) GraphBase.wrap(_delegee.getGraph2D(), Graph2D.class);
  }

  @Override
  public void updateView()
  {
    _delegee.updateView();
  }

  public void updateView(final double x, final double y, final double width, final double height)
  {
    // The x, y, width and height region is forwarded as is, with no coordinate conversion here.
    _delegee.updateView(x, y, width, height);
  }

  public Frame getFrame()
  {
    return _delegee.getFrame();
  }

  @Override
  public Component getComponent()
  {
    return _delegee.getComponent();
  }
}
