/*
 * Wraps a y.view.YRenderingHints behind the matching interface; the outer class only stores the
 * wrapped object and defines no methods.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DView;

import java.awt.Graphics2D;

public class YRenderingHintsImpl extends GraphBase implements com.intellij.openapi.graph.view.YRenderingHints
{
  private final y.view.YRenderingHints delegee;

  public YRenderingHintsImpl(final y.view.YRenderingHints delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  /**
   * Its nested handler forwards setRenderingHints after unwrapping the view to y.view.Graph2DView,
   * passing the Graphics2D unchanged; a ClassCastException follows if unwrap yields another type.
   */
  public static class AntiAliasingHandlerImpl extends GraphBase implements com.intellij.openapi.graph.view.YRenderingHints.AntiAliasingHandler
  {
    private final y.view.YRenderingHints.AntiAliasingHandler delegee;

    public AntiAliasingHandlerImpl(final y.view.YRenderingHints.AntiAliasingHandler delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void setRenderingHints(final Graph2DView view,final Graphics2D g)
    {
      ((y.view.YRenderingHints.AntiAliasingHandler)this.delegee).setRenderingHints( ((y.view.Graph2DView)
              unwrap(view,
                     y.view.Graph2DView.class)),g);
    }

  }


}
