/*
 * Exposes a graph printing engine through the com.intellij graph view interfaces by holding a
 * y.view.Graph2DPrinter and forwarding each call to it. Plain settings such as poster size,
 * clipping, scaling and rendering hints pass through unchanged. Title and footer drawables and
 * print contexts are converted with the unwrap and wrap helpers inherited from GraphBase on their
 * way in and out. The nested classes apply the same forwarding to the drawables and the print
 * context, forming a chain in which each level keeps its own narrowly typed reference to one
 * shared delegate object. No class here holds state beyond that reference.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DPrinter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

public class Graph2DPrinterImpl extends GraphBase implements Graph2DPrinter
{
  /**
   * The wrapped printer holds every setting, so the getters here return whatever the delegee
   * currently holds, including values set on it directly.
   */
  private final y.view.Graph2DPrinter delegee;

  public Graph2DPrinterImpl(final y.view.Graph2DPrinter delegee)
  {
    // The same object goes to GraphBase and is kept here with its concrete type, so the forwarding
    // calls need no cast.
    super(delegee);
    this.delegee = delegee;
  }


  public void setPrintPosterCoords(boolean b)
  {
    delegee.setPrintPosterCoords(b);
  }

  public boolean getPrintPosterCoords()
  {
    return delegee.getPrintPosterCoords();
  }

  public void setCenterContentsOnPageEnabled(boolean b)
  {
    delegee.setCenterContentsOnPageEnabled(b);
  }

  public boolean isCenterContentsOnPageEnabled()
  {
    return delegee.isCenterContentsOnPageEnabled();
  }

  /**
   * Rows and columns are forwarded without range checks, so any limits on them are left to the
   * delegee.
   */
  public void setPosterRows(int i)
  {
    delegee.setPosterRows(i);
  }

  public void setPosterColumns(int i)
  {
    delegee.setPosterColumns(i);
  }

  public int getPosterRows()
  {
    return delegee.getPosterRows();
  }

  public int getPosterColumns()
  {
    return delegee.getPosterColumns();
  }

  /**
   * The byte is forwarded unchecked; which values are accepted is up to the delegee.
   */
  public void setClipType(byte i)
  {
    delegee.setClipType(i);
  }

  public byte getClipType()
  {
    return delegee.getClipType();
  }

  /**
   * Scaling factor and scaling type are stored separately, and this class leaves how they interact
   * to the delegee.
   */
  public void setScalingFactor(double v)
  {
    delegee.setScalingFactor(v);
  }

  public double getScalingFactor()
  {
    return delegee.getScalingFactor();
  }

  public void setScalingType(final byte type)
  {
    delegee.setScalingType(type);
  }

  public byte getScalingType()
  {
    return delegee.getScalingType();
  }

  public void setCustomClip(final Rectangle2D rect)
  {
    delegee.setCustomClip(rect);
  }

  public Rectangle2D getCustomClip()
  {
    return delegee.getCustomClip();
  }

  public byte getTextBarType()
  {
    return delegee.getTextBarType();
  }

  public void setTextBarType(final byte state)
  {
    delegee.setTextBarType(state);
  }

  /**
   * Matches the signature of java.awt.print.Printable.print; graphics, format and page index go
   * straight through, and the delegee's return code and any PrinterException reach the caller
   * unchanged.
   */
  public int print(final Graphics graphics, final PageFormat pageFormat, final int page) throws PrinterException
  {
    return delegee.print(graphics, pageFormat, page);
  }

  /**
   * The dimension the delegee computes for the given page format is returned as is.
   */
  public Dimension getFixedScalingPosterDimension(final PageFormat pageFormat)
  {
    return delegee.getFixedScalingPosterDimension(pageFormat);
  }

  public void setTitleDrawable(final TitleDrawable titleDrawable)
  {
    // The interface-side drawable is unwrapped to the delegee's own TitleDrawable type before it
    // is set, and the cast relies on unwrap yielding an object of that class.
    delegee.setTitleDrawable((y.view.Graph2DPrinter.TitleDrawable) unwrap(titleDrawable, y.view.Graph2DPrinter.TitleDrawable.class));
  }

  public TitleDrawable getTitleDrawable()
  {
    // The reverse direction: the delegee's current title drawable is wrapped, so callers receive
    // an object of the interface type.
    return (TitleDrawable) wrap(delegee.getTitleDrawable(), TitleDrawable.class);
  }

  public void setFooterDrawable(final FooterDrawable footerDrawable)
  {
    // Same unwrap-then-set path as the title drawable, using the footer types.
    delegee.setFooterDrawable((y.view.Graph2DPrinter.FooterDrawable) unwrap(footerDrawable, y.view.Graph2DPrinter.FooterDrawable.class));
  }

  public FooterDrawable getFooterDrawable()
  {
    return (FooterDrawable) wrap(delegee.getFooterDrawable(), FooterDrawable.class);
  }

  public void setRenderingHints(final RenderingHints hints)
  {
    delegee.setRenderingHints(hints);
  }

  public RenderingHints getRenderingHints()
  {
    return delegee.getRenderingHints();
  }

  /**
   * Adds no behaviour over its parent and only ties the repeating title interface to a delegee of
   * the matching type.
   */
  public static class RepeatingTitleDrawableImpl
      extends AbstractTitleDrawableImpl
      implements Graph2DPrinter.RepeatingTitleDrawable
  {
    private final y.view.Graph2DPrinter.RepeatingTitleDrawable delegee;

    public RepeatingTitleDrawableImpl(final y.view.Graph2DPrinter.RepeatingTitleDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }
  }

  /**
   * Like RepeatingTitleDrawableImpl, this adds nothing beyond binding the default title interface
   * to its matching delegee type.
   */
  public static class DefaultTitleDrawableImpl
      extends AbstractTitleDrawableImpl
      implements Graph2DPrinter.DefaultTitleDrawable
  {
    private final y.view.Graph2DPrinter.DefaultTitleDrawable delegee;

    public DefaultTitleDrawableImpl(final y.view.Graph2DPrinter.DefaultTitleDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }
  }

  /**
   * Middle level of the title chain: it passes the title-specific delegee up to
   * AbstractTextBarDrawableImpl and adds the title bar colour accessors.
   */
  public static abstract class AbstractTitleDrawableImpl
      extends AbstractTextBarDrawableImpl
      implements Graph2DPrinter.AbstractTitleDrawable
  {
    private final y.view.Graph2DPrinter.AbstractTitleDrawable delegee;

    public AbstractTitleDrawableImpl(final y.view.Graph2DPrinter.AbstractTitleDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }

    public void setTitleBarColor(final Color color)
    {
      delegee.setTitleBarColor(color);
    }

    /**
     * Repeats the parent's paint forwarding through the title-typed field; both fields hold one
     * object, so the result is the same either way.
     */
    public void paint(final Graphics2D g2d)
    {
      delegee.paint(g2d);
    }


    public Color getTitleBarColor()
    {
      return delegee.getTitleBarColor();
    }
  }

  /**
   * Footer counterpart of RepeatingTitleDrawableImpl, adding only the matching delegee type.
   */
  public static class RepeatingFooterDrawableImpl
      extends AbstractFooterDrawableImpl
      implements Graph2DPrinter.RepeatingFooterDrawable
  {
    private final y.view.Graph2DPrinter.RepeatingFooterDrawable delegee;

    public RepeatingFooterDrawableImpl(final y.view.Graph2DPrinter.RepeatingFooterDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }
  }

  public static class DefaultFooterDrawableImpl
      extends AbstractFooterDrawableImpl
      implements Graph2DPrinter.DefaultFooterDrawable
  {
    private final y.view.Graph2DPrinter.DefaultFooterDrawable delegee;

    public DefaultFooterDrawableImpl(final y.view.Graph2DPrinter.DefaultFooterDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }
  }

  /**
   * Footer counterpart of AbstractTitleDrawableImpl, adding footer colour accessors on top of the
   * shared text bar behaviour.
   */
  public static abstract class AbstractFooterDrawableImpl
      extends AbstractTextBarDrawableImpl
      implements Graph2DPrinter.AbstractFooterDrawable
  {
    private final y.view.Graph2DPrinter.AbstractFooterDrawable delegee;

    public AbstractFooterDrawableImpl(final y.view.Graph2DPrinter.AbstractFooterDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }

    public void setFooterColor(final Color color)
    {
      delegee.setFooterColor(color);
    }


    public void paint(final Graphics2D g2d)
    {
      delegee.paint(g2d);
    }

    public Color getFooterColor()
    {
      return delegee.getFooterColor();
    }
  }

  /**
   * Root of both drawable chains; text, text colour, font and print context are all read from and
   * stored on the delegee.
   */
  public static abstract class AbstractTextBarDrawableImpl
      extends GraphBase
      implements Graph2DPrinter.AbstractTextBarDrawable
  {
    private final y.view.Graph2DPrinter.AbstractTextBarDrawable delegee;

    public AbstractTextBarDrawableImpl(final y.view.Graph2DPrinter.AbstractTextBarDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }

    public void setText(final String text)
    {
      delegee.setText(text);
    }

    public void setTextColor(final Color textColor)
    {
      delegee.setTextColor(textColor);
    }


    /**
     * setContext and setPrintContext both unwrap the given context to the delegee's PrintContext
     * type but call different delegee methods, so a caller must choose the one the delegee
     * expects.
     */
    public void setContext(final PrintContext printContext)
    {
      delegee.setContext((y.view.Graph2DPrinter.PrintContext) unwrap(printContext, y.view.Graph2DPrinter.PrintContext.class));
    }

    public void paint(final Graphics2D g2d)
    {
      delegee.paint(g2d);
    }

    public Rectangle getBounds()
    {
      return delegee.getBounds();
    }

    public Font getFont()
    {
      return delegee.getFont();
    }

    public void setFont(final Font font)
    {
      delegee.setFont(font);
    }

    /**
     * Wraps the delegee's current context back into the interface type.
     */
    public PrintContext getPrintContext()
    {
      return (PrintContext) wrap(delegee.getPrintContext(), PrintContext.class);
    }

    public void setPrintContext(final PrintContext printContext)
    {
      delegee.setPrintContext((y.view.Graph2DPrinter.PrintContext) unwrap(printContext, y.view.Graph2DPrinter.PrintContext.class));
    }


    public String getText()
    {
      return delegee.getText();
    }

    public Color getTextColor()
    {
      return delegee.getTextColor();
    }
  }

  /**
   * Unlike the abstract chain, this wraps only the minimal footer interface: painting, bounds and
   * context.
   */
  public static class FooterDrawableImpl
      extends GraphBase
      implements Graph2DPrinter.FooterDrawable
  {
    private final y.view.Graph2DPrinter.FooterDrawable delegee;

    public FooterDrawableImpl(final y.view.Graph2DPrinter.FooterDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void paint(final Graphics2D g2d)
    {
      delegee.paint(g2d);
    }

    public Rectangle getBounds()
    {
      return delegee.getBounds();
    }

    public void setContext(final PrintContext context)
    {
      delegee.setContext((y.view.Graph2DPrinter.PrintContext) unwrap(context, y.view.Graph2DPrinter.PrintContext.class));
    }
  }

  /**
   * Title counterpart of FooterDrawableImpl, with the same three forwarding methods.
   */
  public static class TitleDrawableImpl
      extends GraphBase
      implements Graph2DPrinter.TitleDrawable
  {
    private final y.view.Graph2DPrinter.TitleDrawable delegee;

    public TitleDrawableImpl(final y.view.Graph2DPrinter.TitleDrawable delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void paint(final Graphics2D g2d)
    {
      delegee.paint(g2d);
    }

    public Rectangle getBounds()
    {
      return delegee.getBounds();
    }

    public void setContext(final PrintContext context)
    {
      delegee.setContext((y.view.Graph2DPrinter.PrintContext) unwrap(context, y.view.Graph2DPrinter.PrintContext.class));
    }

  }

  /**
   * Read-only view of the delegee's print context, giving the current page number, row and column,
   * the poster grid size, the page format and the graphics object.
   */
  public static class PrintContextImpl
      extends GraphBase
      implements Graph2DPrinter.PrintContext
  {
    private final y.view.Graph2DPrinter.PrintContext delegee;

    public PrintContextImpl(final y.view.Graph2DPrinter.PrintContext delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    /**
     * Nothing is cached here, so each getter reads the delegee's value at the time of the call.
     */
    public int getCurrentColumn()
    {
      return delegee.getCurrentColumn();
    }

    public int getCurrentPageNumber()
    {
      return delegee.getCurrentPageNumber();
    }

    public int getCurrentRow()
    {
      return delegee.getCurrentRow();
    }

    public Graphics2D getGraphics2D()
    {
      return delegee.getGraphics2D();
    }

    public PageFormat getPageFormat()
    {
      return delegee.getPageFormat();
    }

    public int getPosterColumns()
    {
      return delegee.getPosterColumns();
    }

    public int getPosterRows()
    {
      return delegee.getPosterRows();
    }
  }
}
