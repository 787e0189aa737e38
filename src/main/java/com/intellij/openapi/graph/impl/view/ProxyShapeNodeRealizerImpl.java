/*
 * Adapts a y.view.ProxyShapeNodeRealizer, a node realizer that holds a list of other realizers
 * plus one chosen delegate, to the ProxyShapeNodeRealizer interface. The realizer list and
 * delegate methods are added here, and nearly every ShapeNodeRealizer method is overridden to call
 * this class's own typed delegee. Because the constructor hands the same object to
 * ShapeNodeRealizerImpl, inherited and overridden paths reach one underlying realizer. Realizers,
 * labels, ports and line types are unwrapped on the way in and wrapped on the way out, while
 * primitives, colors, strings, AWT geometry, Graphics2D and streams are passed unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.LineType;
import com.intellij.openapi.graph.view.MouseInputEditorProvider;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ProxyShapeNodeRealizer;

public class ProxyShapeNodeRealizerImpl extends ShapeNodeRealizerImpl implements ProxyShapeNodeRealizer
{
  /**
   * Shadows the delegee held by ShapeNodeRealizerImpl with the narrower
   * y.view.ProxyShapeNodeRealizer type, which is needed for the realizer list methods.
   */
  private final y.view.ProxyShapeNodeRealizer delegee;

  public ProxyShapeNodeRealizerImpl(final y.view.ProxyShapeNodeRealizer delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  @Override
  public NodeRealizer createCopy(final NodeRealizer nodeRealizer)
  {
    // The source realizer is unwrapped and the copy returned by the delegee is wrapped back as
    // NodeRealizer.
    return (NodeRealizer) GraphBase.wrap(delegee.createCopy((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class)), NodeRealizer.class);
  }

  public void addRealizer(final NodeRealizer nodeRealizer)
  {
    // Adds the unwrapped realizer to the delegee's list; duplicates and null are left to the
    // delegee.
    delegee.addRealizer((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
  }

  public void removeRealizer(final NodeRealizer nodeRealizer)
  {
    delegee.removeRealizer((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
  }

  public int realizerCount()
  {
    // The count comes straight from the delegee, so it matches the indexes that getRealizer and
    // setRealizer accept.
    return delegee.realizerCount();
  }

  public NodeRealizer getRealizer(final int i)
  {
    // No index check is made here; an out-of-range i is handled however the delegee handles it.
    return (NodeRealizer) GraphBase.wrap(delegee.getRealizer(i), NodeRealizer.class);
  }

  public void setRealizer(final int i, final NodeRealizer nodeRealizer)
  {
    // Replaces the entry at i with the unwrapped realizer; bounds again rest with the delegee.
    delegee.setRealizer(i, (y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
  }

  public NodeRealizer getRealizerDelegate()
  {
    // Reads the delegate realizer from the delegee and wraps it as NodeRealizer.
    return (NodeRealizer) GraphBase.wrap(delegee.getRealizerDelegate(), NodeRealizer.class);
  }

  public void setRealizerDelegate(final NodeRealizer nodeRealizer)
  {
    // Unwraps the new delegate before handing it over, so the delegee only receives a y realizer.
    delegee.setRealizerDelegate((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
  }

  @Override
  public void setFillColor(final java.awt.Color color)
  {
    // Colors are AWT objects shared by both APIs and need no conversion.
    delegee.setFillColor(color);
  }

  @Override
  public java.awt.Color getFillColor()
  {
    return delegee.getFillColor();
  }

  @Override
  public void setFillColor2(final java.awt.Color color)
  {
    delegee.setFillColor2(color);
  }

  @Override
  public java.awt.Color getFillColor2()
  {
    return delegee.getFillColor2();
  }

  @Override
  public void setLineColor(final java.awt.Color color)
  {
    delegee.setLineColor(color);
  }

  @Override
  public java.awt.Color getLineColor()
  {
    return delegee.getLineColor();
  }

  @Override
  public void setLineType(final LineType lineType)
  {
    // The line type is the one appearance setting that needs unwrapping, since LineType exists in
    // both the interface and y packages.
    delegee.setLineType((y.view.LineType) GraphBase.unwrap(lineType, y.view.LineType.class));
  }

  @Override
  public LineType getLineType()
  {
    return (LineType) GraphBase.wrap(delegee.getLineType(), LineType.class);
  }

  @Override
  public void setTransparent(final boolean b)
  {
    delegee.setTransparent(b);
  }

  @Override
  public boolean isTransparent()
  {
    return delegee.isTransparent();
  }

  @Override
  public void setShapeType(final byte b)
  {
    // The byte code is passed through uninterpreted.
    delegee.setShapeType(b);
  }

  @Override
  public byte getShapeType()
  {
    return delegee.getShapeType();
  }

  @Override
  public void setLabelText(final java.lang.String s)
  {
    delegee.setLabelText(s);
  }

  @Override
  public java.lang.String getLabelText()
  {
    return delegee.getLabelText();
  }

  @Override
  public NodeLabel createNodeLabel()
  {
    // The label created by the delegee is wrapped before return.
    return (NodeLabel) GraphBase.wrap(delegee.createNodeLabel(), NodeLabel.class);
  }

  @Override
  public void setLabel(final NodeLabel nodeLabel)
  {
    delegee.setLabel((y.view.NodeLabel) GraphBase.unwrap(nodeLabel, y.view.NodeLabel.class));
  }

  @Override
  public void addLabel(final NodeLabel nodeLabel)
  {
    delegee.addLabel((y.view.NodeLabel) GraphBase.unwrap(nodeLabel, y.view.NodeLabel.class));
  }

  @Override
  public void removeLabel(final NodeLabel nodeLabel)
  {
    delegee.removeLabel((y.view.NodeLabel) GraphBase.unwrap(nodeLabel, y.view.NodeLabel.class));
  }

  @Override
  public void removeLabel(final int i)
  {
    // Overload by index: unlike removeLabel(NodeLabel), no unwrapping is needed.
    delegee.removeLabel(i);
  }

  @Override
  public NodeLabel getLabel()
  {
    return (NodeLabel) GraphBase.wrap(delegee.getLabel(), NodeLabel.class);
  }

  @Override
  public NodeLabel getLabel(final int i)
  {
    return (NodeLabel) GraphBase.wrap(delegee.getLabel(i), NodeLabel.class);
  }

  @Override
  public int labelCount()
  {
    return delegee.labelCount();
  }

  @Override
  public void addPort(final NodePort nodePort)
  {
    delegee.addPort((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class));
  }

  @Override
  public void removePort(final int i)
  {
    delegee.removePort(i);
  }

  @Override
  public void removePort(final NodePort nodePort)
  {
    delegee.removePort((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class));
  }

  @Override
  public NodePort getPort(final int i)
  {
    return (NodePort) GraphBase.wrap(delegee.getPort(i), NodePort.class);
  }

  @Override
  public int portCount()
  {
    return delegee.portCount();
  }

  public java.util.Iterator ports()
  {
    // The delegee's iterator is returned as is, without the GraphBase.wrap step that getPort
    // applies to single ports.
    return delegee.ports();
  }

  @Override
  public double getCenterX()
  {
    return delegee.getCenterX();
  }

  @Override
  public double getCenterY()
  {
    return delegee.getCenterY();
  }

  @Override
  public void setCenter(final double v, final double v1)
  {
    // Both coordinates are forwarded in x, y order.
    delegee.setCenter(v, v1);
  }

  @Override
  public void setCenterX(final double v)
  {
    delegee.setCenterX(v);
  }

  @Override
  public void setCenterY(final double v)
  {
    delegee.setCenterY(v);
  }

  @Override
  public double getX()
  {
    return delegee.getX();
  }

  @Override
  public double getY()
  {
    return delegee.getY();
  }

  @Override
  public void setLocation(final double v, final double v1)
  {
    delegee.setLocation(v, v1);
  }

  @Override
  public void setX(final double v)
  {
    delegee.setX(v);
  }

  @Override
  public void setY(final double v)
  {
    delegee.setY(v);
  }

  @Override
  public void moveBy(final double v, final double v1)
  {
    delegee.moveBy(v, v1);
  }

  @Override
  public double getWidth()
  {
    return delegee.getWidth();
  }

  @Override
  public double getHeight()
  {
    return delegee.getHeight();
  }

  @Override
  public void setFrame(final double v, final double v1, final double v2, final double v3)
  {
    // The four doubles are forwarded in the same order as received.
    delegee.setFrame(v, v1, v2, v3);
  }

  @Override
  public void setFrame(final java.awt.geom.Rectangle2D rectangle2D)
  {
    delegee.setFrame(rectangle2D);
  }

  @Override
  public void setSize(final double v, final double v1)
  {
    delegee.setSize(v, v1);
  }

  @Override
  public void setWidth(final double v)
  {
    delegee.setWidth(v);
  }

  @Override
  public void setHeight(final double v)
  {
    delegee.setHeight(v);
  }

  @Override
  public void setVisible(final boolean b)
  {
    delegee.setVisible(b);
  }

  @Override
  public boolean isVisible()
  {
    return delegee.isVisible();
  }

  @Override
  public void setLayer(final byte b)
  {
    delegee.setLayer(b);
  }

  @Override
  public byte getLayer()
  {
    return delegee.getLayer();
  }

  @Override
  public void setLayer(final byte b, final boolean b1)
  {
    // Two-argument overload; both values reach the delegee unchanged.
    delegee.setLayer(b, b1);
  }

  @Override
  public void setSelected(final boolean b)
  {
    delegee.setSelected(b);
  }

  @Override
  public boolean isSelected()
  {
    return delegee.isSelected();
  }

  @Override
  public java.awt.geom.Rectangle2D.Double getBoundingBox()
  {
    // Returns the delegee's Rectangle2D.Double directly, with no copy made here.
    return delegee.getBoundingBox();
  }

  @Override
  public byte hotSpotHit(final double v, final double v1)
  {
    // Returns the byte code from the delegee without interpreting it.
    return delegee.hotSpotHit(v, v1);
  }

  @Override
  public boolean findBBIntersection(final double v, final double v1, final double v2, final double v3, final java.awt.geom.Point2D point2D)
  {
    // The Point2D is passed by reference, so the delegee receives the caller's own object.
    return delegee.findBBIntersection(v, v1, v2, v3, point2D);
  }

  @Override
  public boolean findIntersection(final double v, final double v1, final double v2, final double v3, final java.awt.geom.Point2D point2D)
  {
    return delegee.findIntersection(v, v1, v2, v3, point2D);
  }

  @Override
  public void calcUnionRect(final java.awt.geom.Rectangle2D rectangle2D, final byte b)
  {
    // The rectangle goes to the delegee by reference together with the byte argument.
    delegee.calcUnionRect(rectangle2D, b);
  }

  @Override
  public void calcUnionRect(final java.awt.geom.Rectangle2D rectangle2D)
  {
    delegee.calcUnionRect(rectangle2D);
  }

  @Override
  public boolean intersects(final double v, final double v1, final double v2, final double v3)
  {
    return delegee.intersects(v, v1, v2, v3);
  }

  @Override
  public boolean contains(final double v, final double v1)
  {
    return delegee.contains(v, v1);
  }

  @Override
  public boolean isInBox(final double v, final double v1, final double v2, final double v3)
  {
    return delegee.isInBox(v, v1, v2, v3);
  }

  @Override
  public YList getPortCandidates(final double v)
  {
    // The candidate list is wrapped as YList before return.
    return (YList) GraphBase.wrap(delegee.getPortCandidates(v), YList.class);
  }

  @Override
  public MouseInputEditorProvider getMouseInputEditorProvider()
  {
    // The provider is wrapped as MouseInputEditorProvider.
    return (MouseInputEditorProvider) GraphBase.wrap(delegee.getMouseInputEditorProvider(), MouseInputEditorProvider.class);
  }

  @Override
  public void paintHotSpots(final java.awt.Graphics2D graphics2D)
  {
    // The Graphics2D goes straight through; this and the paint methods below share that pattern.
    delegee.paintHotSpots(graphics2D);
  }

  @Override
  public void paintLayer(final java.awt.Graphics2D graphics2D, final byte b)
  {
    delegee.paintLayer(graphics2D, b);
  }

  @Override
  public void paintLayerSloppy(final java.awt.Graphics2D graphics2D, final byte b)
  {
    delegee.paintLayerSloppy(graphics2D, b);
  }

  @Override
  public void paintSloppy(final java.awt.Graphics2D graphics2D)
  {
    delegee.paintSloppy(graphics2D);
  }

  @Override
  public void paint(final java.awt.Graphics2D graphics2D)
  {
    delegee.paint(graphics2D);
  }

  @Override
  public void paintText(final java.awt.Graphics2D graphics2D)
  {
    delegee.paintText(graphics2D);
  }

  @Override
  public void setEdgesDirty()
  {
    delegee.setEdgesDirty();
  }

  @Override
  public void write(final java.io.ObjectOutputStream objectOutputStream) throws java.io.IOException
  {
    // Writes through the delegee; any IOException propagates to the caller.
    delegee.write(objectOutputStream);
  }

  @Override
  public void read(final java.io.ObjectInputStream objectInputStream) throws java.io.IOException, java.lang.ClassNotFoundException
  {
    // Reads through the delegee; IOException and ClassNotFoundException propagate unchanged.
    delegee.read(objectInputStream);
  }
}
