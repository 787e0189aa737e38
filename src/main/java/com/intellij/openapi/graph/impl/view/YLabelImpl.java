/*
 * Exposes a graph-view label through the com.intellij.openapi.graph.view.YLabel interface by
 * forwarding every call to a y.view.YLabel held in delegee. Plain Java and AWT values (doubles,
 * bytes, strings, Color, Font, Insets, Icon, streams) pass straight through. Label, geometry and
 * user-data objects go through unwrap on the way in and wrap on the way out, with the interface or
 * library class as the target type. The nested classes do the same for the label's user-data
 * handler, selection-change handler, bounds provider, layout, painter and factory. The class keeps
 * no state of its own, so size, offset and dirty flags all live in the wrapped label.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.geom.YRectangle;
import com.intellij.openapi.graph.impl.GraphBase;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

/**
 * Declared abstract, so it can be instantiated only through a subclass, even though every method
 * shown here has a body.
 */
public abstract class YLabelImpl extends GraphBase implements com.intellij.openapi.graph.view.YLabel
{
  /**
   * The wrapped label, also handed to the GraphBase constructor, so the base class and this field
   * refer to the same object; being final, one wrapper fronts one label for its whole life.
   */
  private final y.view.YLabel delegee;

  public YLabelImpl(final y.view.YLabel delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  public Object getUserData()
  {
    // Pairs with setUserData: a value stored through unwrap there comes back through wrap here,
    // both with Object as the target class.
    return wrap( ((y.view.YLabel)this.delegee).getUserData(),Object.class);
  }

  
  public void setUserData(final Object obj)
  {
    this.delegee.setUserData(unwrap(obj,Object.class));
  }

  
  public double getContentWidth()
  {
    return this.delegee.getContentWidth();
  }

  
  public void setContentWidth(final double d)
  {
    this.delegee.setContentWidth(d);
  }

  
  public OrientedRectangle getContentBox()
  {
    return (OrientedRectangle)wrap( ((y.view.YLabel)this.delegee).getContentBox(),OrientedRectangle.class);
  }

  
  public boolean isSelected()
  {
    return this.delegee.isSelected();
  }

  
  public void setSelected(final boolean b)
  {
    this.delegee.setSelected(b);
  }

  
  public double getContentHeight()
  {
    return this.delegee.getContentHeight();
  }

  
  public void setContentHeight(final double d)
  {
    this.delegee.setContentHeight(d);
  }

  
  /**
   * Takes both content dimensions in one forwarded call, in the same order as the two separate
   * setters above.
   */
  public void setContentSize(final double d,final double d1)
  {
    this.delegee.setContentSize(d,d1);
  }

  
  public void paint(final Graphics2D g)
  {
    this.delegee.paint(g);
  }

  
  public boolean contains(final double d,final double d1)
  {
    return this.delegee.contains(d,d1);
  }

  
  /**
   * The dirty flags are read and written only on the wrapped label, so a wrapper and any direct
   * user of the same y.view.YLabel always see one shared state.
   */
  public boolean isSizeDirty()
  {
    return this.delegee.isSizeDirty();
  }

  
  public boolean isOffsetDirty()
  {
    return this.delegee.isOffsetDirty();
  }

  
  public void setSizeDirty()
  {
    this.delegee.setSizeDirty();
  }

  
  /**
   * Unlike setSizeDirty, which takes no argument, this variant forwards an explicit flag and is
   * the only method here that can pass false.
   */
  public void internalSetSizeDirty(final boolean b)
  {
    this.delegee.internalSetSizeDirty(b);
  }

  
  public void setOffsetDirty()
  {
    this.delegee.setOffsetDirty();
  }

  
  /**
   * The offset counterpart of internalSetSizeDirty: the only method here that can pass false for
   * the offset flag.
   */
  public void internalSetOffsetDirty(final boolean b)
  {
    this.delegee.internalSetOffsetDirty(b);
  }

  
  public void calculateOffset()
  {
    this.delegee.calculateOffset();
  }

  
  public void calculateSize()
  {
    this.delegee.calculateSize();
  }

  
  /**
   * Lets the caller supply the FontRenderContext used for measuring, for example one obtained from
   * Graphics2D.getFontRenderContext(), instead of the no-argument form above.
   */
  public void calculateSize(final FontRenderContext frc)
  {
    this.delegee.calculateSize(frc);
  }

  
  public YRectangle getBox()
  {
    // The result is cast to YRectangle after wrap; a ClassCastException follows if wrap yields any
    // other type.
    return (YRectangle)wrap( ((y.view.YLabel)this.delegee).getBox(),YRectangle.class);
  }

  
  public OrientedRectangle getOrientedBox()
  {
    return (OrientedRectangle)wrap( ((y.view.YLabel)this.delegee).getOrientedBox(),OrientedRectangle.class);
  }

  
  public void repaint()
  {
    this.delegee.repaint();
  }

  
  /**
   * Byte constants are forwarded unchanged, and no range check happens in this class; the same
   * holds for every byte-valued setter below.
   */
  public void setVerticalTextPosition(final byte b)
  {
    this.delegee.setVerticalTextPosition(b);
  }

  
  public byte getVerticalTextPosition()
  {
    return this.delegee.getVerticalTextPosition();
  }

  
  public void setHorizontalTextPosition(final byte b)
  {
    this.delegee.setHorizontalTextPosition(b);
  }

  
  public byte getHorizontalTextPosition()
  {
    return this.delegee.getHorizontalTextPosition();
  }

  
  public void setIconTextGap(final byte b)
  {
    this.delegee.setIconTextGap(b);
  }

  
  public byte getIconTextGap()
  {
    return this.delegee.getIconTextGap();
  }

  
  public void setUnderlinedTextEnabled(final boolean b)
  {
    this.delegee.setUnderlinedTextEnabled(b);
  }

  
  public boolean isUnderlinedTextEnabled()
  {
    return this.delegee.isUnderlinedTextEnabled();
  }

  
  public void setRotationAngle(final double d)
  {
    this.delegee.setRotationAngle(d);
  }

  
  public double getRotationAngle()
  {
    return this.delegee.getRotationAngle();
  }

  
  public void setInsets(final Insets insets)
  {
    // The Insets object is passed as is, with no wrap or copy in this method; getInsets likewise
    // returns what the wrapped label gives.
    this.delegee.setInsets(insets);
  }

  
  public Insets getInsets()
  {
    return this.delegee.getInsets();
  }

  
  public void setIcon(final Icon icon)
  {
    this.delegee.setIcon(icon);
  }

  
  public Icon getIcon()
  {
    return this.delegee.getIcon();
  }

  
  public void setTextColor(final Color color)
  {
    this.delegee.setTextColor(color);
  }

  
  public Color getTextColor()
  {
    return this.delegee.getTextColor();
  }

  
  public boolean isVisible()
  {
    return this.delegee.isVisible();
  }

  
  public void setVisible(final boolean b)
  {
    this.delegee.setVisible(b);
  }

  
  public byte getPosition()
  {
    return this.delegee.getPosition();
  }

  
  public void setPosition(final byte b)
  {
    this.delegee.setPosition(b);
  }

  
  public byte getModel()
  {
    return this.delegee.getModel();
  }

  
  public void setModel(final byte b)
  {
    this.delegee.setModel(b);
  }

  
  public void setBackgroundColor(final Color color)
  {
    this.delegee.setBackgroundColor(color);
  }

  
  public Color getBackgroundColor()
  {
    return this.delegee.getBackgroundColor();
  }

  
  public void setLineColor(final Color color)
  {
    this.delegee.setLineColor(color);
  }

  
  public Color getLineColor()
  {
    return this.delegee.getLineColor();
  }

  
  public void setText(final String string)
  {
    this.delegee.setText(string);
  }

  
  public String getText()
  {
    return this.delegee.getText();
  }

  
  public void setOffset(final OrientedRectangle orientedRectangle)
  {
    // The argument is unwrapped toward y.geom.OrientedRectangle and cast; if unwrap yields another
    // type the cast throws ClassCastException before the label is touched.
    this.delegee.setOffset( ((y.geom.OrientedRectangle)unwrap(orientedRectangle,y.geom.OrientedRectangle.class)));
  }

  
  public OrientedRectangle getOffset()
  {
    return (OrientedRectangle)wrap( ((y.view.YLabel)this.delegee).getOffset(),OrientedRectangle.class);
  }

  
  public double getOffsetX()
  {
    return this.delegee.getOffsetX();
  }

  
  public double getOffsetY()
  {
    return this.delegee.getOffsetY();
  }

  
  public void setOffsetX(final double d)
  {
    this.delegee.setOffsetX(d);
  }

  
  public void setOffsetY(final double d)
  {
    this.delegee.setOffsetY(d);
  }

  
  public void setOffset(final double d,final double d1)
  {
    // Plain-coordinate overload of setOffset, so no conversion is needed and the two doubles go
    // straight to the wrapped label.
    this.delegee.setOffset(d,d1);
  }

  
  public YPoint getLocation()
  {
    return (YPoint)wrap( ((y.view.YLabel)this.delegee).getLocation(),YPoint.class);
  }

  
  public void setAlignment(final byte b)
  {
    this.delegee.setAlignment(b);
  }

  
  public byte getAlignment()
  {
    return this.delegee.getAlignment();
  }

  
  public YPoint getTextLocation()
  {
    return (YPoint)wrap( ((y.view.YLabel)this.delegee).getTextLocation(),YPoint.class);
  }

  
  public OrientedRectangle getTextBox()
  {
    return (OrientedRectangle)wrap( ((y.view.YLabel)this.delegee).getTextBox(),OrientedRectangle.class);
  }

  
  public YPoint getIconLocation()
  {
    return (YPoint)wrap( ((y.view.YLabel)this.delegee).getIconLocation(),YPoint.class);
  }

  
  public OrientedRectangle getIconBox()
  {
    return (OrientedRectangle)wrap( ((y.view.YLabel)this.delegee).getIconBox(),OrientedRectangle.class);
  }

  
  public OrientedRectangle transformCTW(final OrientedRectangle orientedRectangle)
  {
    // Converts in both directions: the rectangle is unwrapped to the library type before the call,
    // and the returned rectangle is wrapped back to OrientedRectangle.
    return (OrientedRectangle)wrap( ((y.view.YLabel)this.delegee).transformCTW( ((y.geom.OrientedRectangle)
              unwrap(orientedRectangle,
                     y.geom.OrientedRectangle.class))),OrientedRectangle.class);
  }

  
  public boolean intersects(final double d,final double d1,final double d2,final double d3)
  {
    return this.delegee.intersects(d,d1,d2,d3);
  }

  
  public void calcUnionRect(final Rectangle2D rectangle2D)
  {
    // The Rectangle2D is not converted, so the wrapped label works directly on the caller's
    // instance rather than on a copy made here.
    this.delegee.calcUnionRect(rectangle2D);
  }

  
  public void setModelParameter(final Object obj)
  {
    // Model parameters travel as Object through unwrap; a value returned by
    // getBestModelParameterForBounds has been wrapped with the same Object target, so it can be
    // handed back here.
    this.delegee.setModelParameter(unwrap(obj,Object.class));
  }

  
  public Object getBestModelParameterForBounds(final OrientedRectangle orientedRectangle)
  {
    return wrap( ((y.view.YLabel)this.delegee).getBestModelParameterForBounds( ((y.geom.OrientedRectangle)
              unwrap(orientedRectangle,
                     y.geom.OrientedRectangle.class))),Object.class);
  }

  
  public double getWidth()
  {
    return this.delegee.getWidth();
  }

  
  public double getHeight()
  {
    return this.delegee.getHeight();
  }

  
  public String toString()
  {
    // Forwarded so the wrapper prints exactly like the label it fronts.
    return this.delegee.toString();
  }

  
  public Font getFont()
  {
    return this.delegee.getFont();
  }

  
  public void setFont(final Font font)
  {
    this.delegee.setFont(font);
  }

  
  public String getFontName()
  {
    return this.delegee.getFontName();
  }

  
  public void setFontName(final String string)
  {
    this.delegee.setFontName(string);
  }

  
  public int getFontSize()
  {
    return this.delegee.getFontSize();
  }

  
  public void setFontSize(final int i)
  {
    this.delegee.setFontSize(i);
  }

  
  public int getFontStyle()
  {
    return this.delegee.getFontStyle();
  }

  
  public void setFontStyle(final int i)
  {
    this.delegee.setFontStyle(i);
  }

  
  public void adoptValues(final com.intellij.openapi.graph.view.YLabel yLabel)
  {
    // The other label is unwrapped and cast to y.view.YLabel; the cast throws ClassCastException
    // if unwrap returns anything else.
    this.delegee.adoptValues( ((y.view.YLabel)unwrap(yLabel,y.view.YLabel.class)));
  }

  
  public void write(final ObjectOutputStream objectOutputStream) throws IOException
  {
    // The stream is passed unchanged, and IOException from the wrapped label propagates to the
    // caller; read below does the same and also lets ClassNotFoundException through.
    this.delegee.write(objectOutputStream);
  }

  
  public void read(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException
  {
    this.delegee.read(objectInputStream);
  }

  
  public void setConfiguration(final String string)
  {
    this.delegee.setConfiguration(string);
  }

  
  public String getConfiguration()
  {
    return this.delegee.getConfiguration();
  }

  
  public void setAutoSizePolicy(final byte b)
  {
    this.delegee.setAutoSizePolicy(b);
  }

  
  /**
   * Forwards to the internal variant of the auto-size setter; both this and setAutoSizePolicy pass
   * the byte on without checking it.
   */
  public void internalSetAutoSizePolicy(final byte b)
  {
    this.delegee.internalSetAutoSizePolicy(b);
  }

  
  public byte getAutoSizePolicy()
  {
    return this.delegee.getAutoSizePolicy();
  }


  /**
   * Adapts a label user-data handler: label arguments are unwrapped and cast to y.view.YLabel,
   * data objects are unwrapped with Object as target, and any returned data is wrapped back as
   * Object.
   */
  public static class UserDataHandlerImpl extends GraphBase implements com.intellij.openapi.graph.view.YLabel.UserDataHandler
  {
    private final y.view.YLabel.UserDataHandler delegee;

    public UserDataHandlerImpl(final y.view.YLabel.UserDataHandler delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void storeUserData(final com.intellij.openapi.graph.view.YLabel yLabel,final Object obj,final ObjectOutputStream objectOutputStream) throws IOException
    {
      ((y.view.YLabel.UserDataHandler)this.delegee).storeUserData( ((y.view.YLabel)unwrap(yLabel,y.view.YLabel.class)),
                                                                                            unwrap(obj,Object.class),objectOutputStream);
    }

    
    /**
     * IOException raised by the wrapped handler while reading propagates unchanged; the stream
     * itself is not converted.
     */
    public Object readUserData(final com.intellij.openapi.graph.view.YLabel yLabel,final ObjectInputStream objectInputStream) throws IOException
    {
      return wrap( ((y.view.YLabel.UserDataHandler)this.delegee).readUserData( ((y.view.YLabel)unwrap(yLabel,y.view.YLabel.class)),
              objectInputStream),Object.class);
    }

    
    public Object copyUserData(final com.intellij.openapi.graph.view.YLabel yLabel,final Object obj,final com.intellij.openapi.graph.view.YLabel yLabel1)
    {
      // Both labels are unwrapped separately and the data object is unwrapped too, so all three
      // arguments reach the wrapped handler in library form before the result is wrapped.
      return wrap( ((y.view.YLabel.UserDataHandler)this.delegee).copyUserData( ((y.view.YLabel)unwrap(yLabel,y.view.YLabel.class)),
              unwrap(obj,Object.class),( ((y.view.YLabel)unwrap(yLabel1,
              y.view.YLabel.class)))),Object.class);
    }

  }


  /**
   * Adapts a selection-change callback; the label is unwrapped to y.view.YLabel before it reaches
   * the wrapped handler.
   */
  public static class SelectionChangeHandlerImpl extends GraphBase implements com.intellij.openapi.graph.view.YLabel.SelectionChangeHandler
  {
    private final y.view.YLabel.SelectionChangeHandler delegee;

    public SelectionChangeHandlerImpl(final y.view.YLabel.SelectionChangeHandler delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void selectionChanged(final com.intellij.openapi.graph.view.YLabel yLabel)
    {
      ((y.view.YLabel.SelectionChangeHandler)this.delegee).selectionChanged( ((y.view.YLabel)unwrap(yLabel,y.view.YLabel.class)));
    }

  }


  /**
   * Adapts a bounds provider; only the label is converted, while the Rectangle2D is handed on as
   * is so the wrapped provider can grow the caller's rectangle in place.
   */
  public static class BoundsProviderImpl extends GraphBase implements com.intellij.openapi.graph.view.YLabel.BoundsProvider
  {
    private final y.view.YLabel.BoundsProvider delegee;

    public BoundsProviderImpl(final y.view.YLabel.BoundsProvider delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void calcUnionRect(final com.intellij.openapi.graph.view.YLabel yLabel,final Rectangle2D rectangle2D)
    {
      ((y.view.YLabel.BoundsProvider)this.delegee).calcUnionRect( ((y.view.YLabel)unwrap(yLabel,
                                                                                                 y.view.YLabel.class)),
                                                                                         rectangle2D);
    }

  }


  /**
   * Adapts a label layout strategy; the label is unwrapped in each method, and the
   * FontRenderContext and coordinates pass through unchanged.
   */
  public static class LayoutImpl extends GraphBase implements com.intellij.openapi.graph.view.YLabel.Layout
  {
    private final y.view.YLabel.Layout delegee;

    public LayoutImpl(final y.view.YLabel.Layout delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void calculateContentSize(final com.intellij.openapi.graph.view.YLabel yLabel,final FontRenderContext frc)
    {
      ((y.view.YLabel.Layout)this.delegee).calculateContentSize( ((y.view.YLabel)unwrap(yLabel,
                                                                                               y.view.YLabel.class)),
                                                                                       frc);
    }

    
    public boolean contains(final com.intellij.openapi.graph.view.YLabel yLabel,final double d,final double d1)
    {
      return ((y.view.YLabel.Layout)this.delegee).contains( ((y.view.YLabel)unwrap(yLabel,
                                                                                             y.view.YLabel.class)),
                                                                                     d,d1);
    }

  }


  /**
   * Adapts a label painter; paint methods unwrap the label and forward the Graphics2D and four
   * doubles as given, while the box getters also wrap the returned rectangle back to
   * OrientedRectangle.
   */
  public static class PainterImpl extends GraphBase implements com.intellij.openapi.graph.view.YLabel.Painter
  {
    private final y.view.YLabel.Painter delegee;

    public PainterImpl(final y.view.YLabel.Painter delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void paint(final com.intellij.openapi.graph.view.YLabel yLabel,final Graphics2D g)
    {
      ((y.view.YLabel.Painter)this.delegee).paint( ((y.view.YLabel)unwrap(yLabel,y.view.YLabel.class)),
                                                                   g);
    }

    
    public void paintContent(final com.intellij.openapi.graph.view.YLabel yLabel,final Graphics2D g,final double d,final double d1,final double d2,final double d3)
    {
      ((y.view.YLabel.Painter)this.delegee).paintContent( ((y.view.YLabel)unwrap(yLabel,
                                                                                          y.view.YLabel.class)),
                                                                                  g,d,d1,d2,d3);
    }

    
    public void paintBox(final com.intellij.openapi.graph.view.YLabel yLabel,final Graphics2D g,final double d,final double d1,final double d2,final double d3)
    {
      ((y.view.YLabel.Painter)this.delegee).paintBox( ((y.view.YLabel)unwrap(yLabel,
                                                                                       y.view.YLabel.class)),
                                                                               g,d,d1,d2,d3);
    }

    
    public OrientedRectangle getTextBox(final com.intellij.openapi.graph.view.YLabel yLabel)
    {
      return (OrientedRectangle)wrap( ((y.view.YLabel.Painter)this.delegee).getTextBox( ((y.view.YLabel)unwrap(yLabel,
              y.view.YLabel.class))),OrientedRectangle.class);
    }

    
    public OrientedRectangle getIconBox(final com.intellij.openapi.graph.view.YLabel yLabel)
    {
      return (OrientedRectangle)wrap( ((y.view.YLabel.Painter)this.delegee).getIconBox( ((y.view.YLabel)unwrap(yLabel,
              y.view.YLabel.class))),OrientedRectangle.class);
    }

  }


  /**
   * Adapts a label factory that manages named configurations; maps are unwrapped or wrapped with
   * Map as target, and configuration names are plain strings.
   */
  public static class FactoryImpl extends GraphBase implements com.intellij.openapi.graph.view.YLabel.Factory
  {
    private final y.view.YLabel.Factory delegee;

    public FactoryImpl(final y.view.YLabel.Factory delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public Map createDefaultConfigurationMap()
    {
      return (Map)wrap( ((y.view.YLabel.Factory)this.delegee).createDefaultConfigurationMap(),Map.class);
    }

    
    public void addConfiguration(final String string,final Map map)
    {
      ((y.view.YLabel.Factory)this.delegee).addConfiguration(string, (Map)unwrap(map,Map.class));
    }

    
    public void configure(final com.intellij.openapi.graph.view.YLabel yLabel,final String string)
    {
      ((y.view.YLabel.Factory)this.delegee).configure( ((y.view.YLabel)unwrap(yLabel,
                                                                                         y.view.YLabel.class)),
                                                                                 string);
    }

    
    public Set getAvailableConfigurations()
    {
      // Unlike createDefaultConfigurationMap, the Set is returned without wrap, so callers receive
      // the wrapped factory's own Set object.
      return ((y.view.YLabel.Factory)this.delegee).getAvailableConfigurations();
    }

    
    public void removeConfiguration(final String string)
    {
      ((y.view.YLabel.Factory)this.delegee).removeConfiguration(string);
    }

    
    public Object getImplementation(final String string,final Class c)
    {
      // The name and Class argument go through unchanged; only the returned implementation is
      // wrapped, with Object as target.
      return wrap( ((y.view.YLabel.Factory)this.delegee).getImplementation(string,c),Object.class);
    }

  }


}
