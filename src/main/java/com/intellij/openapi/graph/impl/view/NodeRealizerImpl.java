/*
 * Each method makes one call on the wrapped library realizer and returns its result. Colours,
 * geometry, strings, layers and Graphics2D pass through unchanged. API types such as LineType,
 * NodeLabel, NodePort, YList and MouseInputEditorProvider are unwrapped with GraphBase.unwrap
 * before the call or wrapped with GraphBase.wrap after it. No state is kept beyond the realizer,
 * so a change made here is seen by code using the library realizer directly.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.LineType;
import com.intellij.openapi.graph.view.MouseInputEditorProvider;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.NodeRealizer;

/**
 * Adapter for a y.view.NodeRealizer: colours, line type, labels, ports, geometry, layer,
 * selection, visibility and painting, forwarded to the wrapped realizer. The shape, generic and
 * image realizer adapters extend it, and GraphBase.wrap falls back to it for library realizers
 * without an adapter of their own.
 */
public class NodeRealizerImpl extends GraphBase implements NodeRealizer
{
  /**
   * The same object handed to the GraphBase constructor, typed as the library realizer so
   * forwarding needs no cast; being final, an adapter never switches realizers.
   */
  private final y.view.NodeRealizer delegee;

  public NodeRealizerImpl(final y.view.NodeRealizer delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  public void setFillColor(final java.awt.Color color)
  {
    delegee.setFillColor(color);
  }

  public java.awt.Color getFillColor()
  {
    return delegee.getFillColor();
  }

  public void setFillColor2(final java.awt.Color color)
  {
    delegee.setFillColor2(color);
  }

  public java.awt.Color getFillColor2()
  {
    return delegee.getFillColor2();
  }

  public void setLineColor(final java.awt.Color color)
  {
    delegee.setLineColor(color);
  }

  public java.awt.Color getLineColor()
  {
    return delegee.getLineColor();
  }

  /**
   * The API line type is turned back into the library object before it is set; getLineType does
   * the reverse, so a round trip passes through GraphBase both ways.
   */
  public void setLineType(final LineType lineType)
  {
    delegee.setLineType((y.view.LineType) GraphBase.unwrap(lineType, y.view.LineType.class));
  }

  public LineType getLineType()
  {
    return (LineType) GraphBase.wrap(delegee.getLineType(), LineType.class);
  }

  public void setTransparent(final boolean b)
  {
    delegee.setTransparent(b);
  }

  public boolean isTransparent()
  {
    return delegee.isTransparent();
  }

  public void setLabelText(final java.lang.String s)
  {
    delegee.setLabelText(s);
  }

  public java.lang.String getLabelText()
  {
    return delegee.getLabelText();
  }

  /**
   * The label is made by the library realizer and only wrapped here; this method itself adds
   * nothing to the realizer.
   */
  public NodeLabel createNodeLabel()
  {
    return (NodeLabel) GraphBase.wrap(delegee.createNodeLabel(), NodeLabel.class);
  }

  public void setLabel(final NodeLabel nodeLabel)
  {
    delegee.setLabel((y.view.NodeLabel) GraphBase.unwrap(nodeLabel, y.view.NodeLabel.class));
  }

  public void addLabel(final NodeLabel nodeLabel)
  {
    delegee.addLabel((y.view.NodeLabel) GraphBase.unwrap(nodeLabel, y.view.NodeLabel.class));
  }

  public void removeLabel(final NodeLabel nodeLabel)
  {
    delegee.removeLabel((y.view.NodeLabel) GraphBase.unwrap(nodeLabel, y.view.NodeLabel.class));
  }

  /**
   * The index goes to the library as given, so its range and the result of a bad index are the
   * library's rules; the same holds for getLabel(int), removePort(int) and getPort(int).
   */
  public void removeLabel(final int i)
  {
    delegee.removeLabel(i);
  }

  public NodeLabel getLabel()
  {
    return (NodeLabel) GraphBase.wrap(delegee.getLabel(), NodeLabel.class);
  }

  public NodeLabel getLabel(final int i)
  {
    return (NodeLabel) GraphBase.wrap(delegee.getLabel(i), NodeLabel.class);
  }

  public int labelCount()
  {
    return delegee.labelCount();
  }

  public void addPort(final NodePort nodePort)
  {
    delegee.addPort((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class));
  }

  public void removePort(final int i)
  {
    delegee.removePort(i);
  }

  public void removePort(final NodePort nodePort)
  {
    delegee.removePort((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class));
  }

  public NodePort getPort(final int i)
  {
    return (NodePort) GraphBase.wrap(delegee.getPort(i), NodePort.class);
  }

  public int portCount()
  {
    return delegee.portCount();
  }

  public double getCenterX()
  {
    return delegee.getCenterX();
  }

  public double getCenterY()
  {
    return delegee.getCenterY();
  }

  /**
   * Centre and corner setters are forwarded separately and unchanged; any link between them lives
   * in the library realizer, not here.
   */
  public void setCenterX(final double v)
  {
    delegee.setCenterX(v);
  }

  public void setCenterY(final double v)
  {
    delegee.setCenterY(v);
  }

  public double getX()
  {
    return delegee.getX();
  }

  public double getY()
  {
    return delegee.getY();
  }

  public void setX(final double v)
  {
    delegee.setX(v);
  }

  public void setY(final double v)
  {
    delegee.setY(v);
  }

  public double getWidth()
  {
    return delegee.getWidth();
  }

  public double getHeight()
  {
    return delegee.getHeight();
  }

  /**
   * The four doubles are passed in the order received; the Rectangle2D overload below hands its
   * rectangle over as it is.
   */
  public void setFrame(final double v, final double v1, final double v2, final double v3)
  {
    delegee.setFrame(v, v1, v2, v3);
  }

  public void setFrame(final java.awt.geom.Rectangle2D rectangle2D)
  {
    delegee.setFrame(rectangle2D);
  }

  public void setWidth(final double v)
  {
    delegee.setWidth(v);
  }

  public void setHeight(final double v)
  {
    delegee.setHeight(v);
  }

  public void setVisible(final boolean b)
  {
    delegee.setVisible(b);
  }

  public boolean isVisible()
  {
    return delegee.isVisible();
  }

  public void setLayer(final byte b)
  {
    delegee.setLayer(b);
  }

  public byte getLayer()
  {
    return delegee.getLayer();
  }

  /**
   * Both the byte layer and the boolean go to the library unchanged; nothing here checks the byte
   * range of -128 to 127.
   */
  public void setLayer(final byte b, final boolean b1)
  {
    delegee.setLayer(b, b1);
  }

  public void setSelected(final boolean b)
  {
    delegee.setSelected(b);
  }

  public boolean isSelected()
  {
    return delegee.isSelected();
  }

  /**
   * The java.awt.geom types are shared with the library, so the box is returned without wrapping,
   * as are the Point2D argument of findBBIntersection and the hit-test results below.
   */
  public java.awt.geom.Rectangle2D.Double getBoundingBox()
  {
    return delegee.getBoundingBox();
  }

  public boolean findBBIntersection(final double v, final double v1, final double v2, final double v3, final java.awt.geom.Point2D point2D)
  {
    return delegee.findBBIntersection(v, v1, v2, v3, point2D);
  }

  public boolean intersects(final double v, final double v1, final double v2, final double v3)
  {
    return delegee.intersects(v, v1, v2, v3);
  }

  public boolean isInBox(final double v, final double v1, final double v2, final double v3)
  {
    return delegee.isInBox(v, v1, v2, v3);
  }

  /**
   * The library list is wrapped as the API YList; the double argument goes through unchanged.
   */
  public YList getPortCandidates(final double v)
  {
    return (YList) GraphBase.wrap(delegee.getPortCandidates(v), YList.class);
  }

  public MouseInputEditorProvider getMouseInputEditorProvider()
  {
    return (MouseInputEditorProvider) GraphBase.wrap(delegee.getMouseInputEditorProvider(), MouseInputEditorProvider.class);
  }

  /**
   * Painting calls take the caller's Graphics2D directly, so any transform or clip already on it
   * applies to what the library draws.
   */
  public void paintLayer(final java.awt.Graphics2D graphics2D, final byte b)
  {
    delegee.paintLayer(graphics2D, b);
  }

  public void paintLayerSloppy(final java.awt.Graphics2D graphics2D, final byte b)
  {
    delegee.paintLayerSloppy(graphics2D, b);
  }

  public void paintSloppy(final java.awt.Graphics2D graphics2D)
  {
    delegee.paintSloppy(graphics2D);
  }

  public void paint(final java.awt.Graphics2D graphics2D)
  {
    delegee.paint(graphics2D);
  }

  public void paintText(final java.awt.Graphics2D graphics2D)
  {
    delegee.paintText(graphics2D);
  }

  public void setEdgesDirty()
  {
    delegee.setEdgesDirty();
  }
}
