/*
 * Adapts a y.view.HtmlLabelConfiguration to the facade interface. The delegate is passed to
 * YLabelImpl.PainterImpl and also kept here, so painter calls and the label-specific calls below
 * reach one object. Each method unwraps facade labels and events to y.view types and passes AWT or
 * Swing values such as rectangles, render contexts and listeners through unchanged. The nested
 * class exposes a y.view hyperlink event as the facade event type.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.HtmlLabelConfiguration;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.event.HyperlinkListener;

public class HtmlLabelConfigurationImpl extends YLabelImpl.PainterImpl implements HtmlLabelConfiguration
{
  private final y.view.HtmlLabelConfiguration _delegee;

  public HtmlLabelConfigurationImpl(y.view.HtmlLabelConfiguration delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public void handleLabelEvent(YLabel label, Mouse2DEvent event, HyperlinkListener listener)
  {
    _delegee.handleLabelEvent((y.view.YLabel)GraphBase.unwrap(label, y.view.YLabel.class), (y.view.Mouse2DEvent)GraphBase.unwrap(event, y.view.Mouse2DEvent.class), listener);
  }

  /**
   * The caller's Rectangle2D is handed to the delegate as is, so any enlargement the delegate
   * makes is visible to the caller.
   */
  public void calcUnionRect(YLabel label, Rectangle2D rect)
  {
    _delegee.calcUnionRect((y.view.YLabel)GraphBase.unwrap(label, y.view.YLabel.class), rect);
  }

  public void calculateContentSize(YLabel label, FontRenderContext context)
  {
    _delegee.calculateContentSize((y.view.YLabel)GraphBase.unwrap(label, y.view.YLabel.class), context);
  }

  public boolean contains(YLabel label, double x, double y)
  {
    return _delegee.contains((y.view.YLabel)GraphBase.unwrap(label, y.view.YLabel.class), x, y);
  }

  /**
   * Presents a y.view label hyperlink event as the facade event while keeping the original for
   * label lookup.
   */
  static public class LabelHyperlinkEventImpl extends HtmlLabelConfiguration.LabelHyperlinkEvent
  {
    private final y.view.HtmlLabelConfiguration.LabelHyperlinkEvent _delegee;

    public LabelHyperlinkEventImpl(y.view.HtmlLabelConfiguration.LabelHyperlinkEvent delegee){
      // Source, event type and URL are copied into the superclass at construction, so those
      // accessors answer from the copies; a null delegee throws NullPointerException here before
      // any field is set.
      super(delegee.getSource(),delegee.getEventType(),delegee.getURL());
      this._delegee = delegee;
    }


    /**
     * The label is read from the delegee on each call and wrapped into the facade YLabel type.
     */
    public YLabel getLabel()
    {
      return (YLabel) GraphBase.wrap(_delegee.getLabel(), YLabel.class);
    }

  }
}
