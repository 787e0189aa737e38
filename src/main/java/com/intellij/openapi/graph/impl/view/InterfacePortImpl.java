/*
 * Exposes a y.view InterfacePort through the API InterfacePort type by delegating each call to it,
 * unwrapping NodeRealizer arguments and wrapping the copied port on the way out.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.InterfacePort;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.Port;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.Icon;

public class InterfacePortImpl extends com.intellij.openapi.graph.impl.view.PortImpl implements InterfacePort
{
  /**
   * Kept in addition to the reference PortImpl receives, typed as InterfacePort so icon, painting
   * and hit-test calls need no cast.
   */
  private final y.view.InterfacePort _delegee;

  public InterfacePortImpl(final y.view.InterfacePort delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public Port createCopy()
  {
    // The y.view copy is passed through GraphBase.wrap so the caller gets the API Port type.
    return (Port) GraphBase.wrap(_delegee.createCopy(), Port.class);
  }

  public void setIcon(Icon icon)
  {
    _delegee.setIcon(icon);
  }

  public Icon getIcon()
  {
    return _delegee.getIcon();
  }

  public void calcUnionRect(Rectangle2D rect, NodeRealizer parent)
  {
    _delegee.calcUnionRect(rect, (y.view.NodeRealizer)GraphBase.unwrap(parent, y.view.NodeRealizer.class));
  }

  public boolean findIntersection(NodeRealizer parent, double p1x, double p1y, double p2x, double p2y, Point2D result)
  {
    // The caller's result point is passed as the same reference, so whatever the delegee writes
    // into it reaches the caller; the boolean comes straight from the delegee.
    return _delegee.findIntersection((y.view.NodeRealizer)GraphBase.unwrap(parent, y.view.NodeRealizer.class), p1x, p1y, p2x, p2y, result);
  }

  public void paint(Graphics2D gfx, NodeRealizer parent)
  {
    _delegee.paint(gfx, (y.view.NodeRealizer)GraphBase.unwrap(parent, y.view.NodeRealizer.class));
  }

  public boolean contains(double x, double y)
  {
    return _delegee.contains(x, y);
  }

  public void write(ObjectOutputStream out) throws IOException
  {
    // Serialization reads and writes the delegee's state on the given streams; this wrapper adds
    // nothing of its own.
    _delegee.write(out);
  }

  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    _delegee.read(in);
  }

  public String toString()
  {
    return _delegee.toString();
  }
}
