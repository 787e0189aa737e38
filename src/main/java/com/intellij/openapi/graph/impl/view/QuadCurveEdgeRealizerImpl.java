/*
 * Adapts a y.view.QuadCurveEdgeRealizer to the QuadCurveEdgeRealizer interface, extending
 * EdgeRealizerImpl and overriding the copy, bend editing, hit testing, bounds and stream methods
 * so they call this class's own typed delegee. Bend and realizer arguments are unwrapped to their
 * y types and returned objects are wrapped back, while coordinates, ints and AWT shapes pass
 * unchanged. getStraightness and setStraightness carry no @Override and forward the curve's
 * straightness value.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.QuadCurveEdgeRealizer;

public class QuadCurveEdgeRealizerImpl extends EdgeRealizerImpl implements QuadCurveEdgeRealizer
{
  private final y.view.QuadCurveEdgeRealizer delegee;

  public QuadCurveEdgeRealizerImpl(final y.view.QuadCurveEdgeRealizer delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  @Override
  public EdgeRealizer createCopy(final EdgeRealizer edgeRealizer)
  {
    // The source realizer is unwrapped and the delegee's copy is wrapped back as EdgeRealizer.
    return (EdgeRealizer) GraphBase.wrap(delegee.createCopy((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class)), EdgeRealizer.class);
  }

  @Override
  public Bend createBend(final double v, final double v1, final Bend bend, final int i)
  {
    // Only the reference bend is unwrapped; the coordinates and the int reach the delegee
    // unchanged, and the created bend is wrapped as Bend.
    return (Bend) GraphBase.wrap(delegee.createBend(v, v1, (y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), i), Bend.class);
  }

  @Override
  public void reInsertBend(final Bend bend, final Bend bend1, final int i)
  {
    // Both bends are unwrapped in argument order, so each keeps its position when it reaches the
    // delegee.
    delegee.reInsertBend((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), (y.view.Bend) GraphBase.unwrap(bend1, y.view.Bend.class), i);
  }

  @Override
  public Bend insertBend(final double v, final double v1)
  {
    // The bend the delegee inserts at the given point is wrapped before return.
    return (Bend) GraphBase.wrap(delegee.insertBend(v, v1), Bend.class);
  }

  @Override
  public boolean contains(final double v, final double v1)
  {
    return delegee.contains(v, v1);
  }

  @Override
  public Bend removeBend(final Bend bend)
  {
    // Returns the wrapped result of the delegee's removal.
    return (Bend) GraphBase.wrap(delegee.removeBend((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class)), Bend.class);
  }

  @Override
  public boolean intersects(final java.awt.geom.Rectangle2D rectangle2D)
  {
    return delegee.intersects(rectangle2D);
  }

  @Override
  public void calcUnionRect(final java.awt.geom.Rectangle2D rectangle2D)
  {
    delegee.calcUnionRect(rectangle2D);
  }

  @Override
  public void write(final java.io.ObjectOutputStream objectOutputStream) throws java.io.IOException
  {
    delegee.write(objectOutputStream);
  }

  @Override
  public void read(final java.io.ObjectInputStream objectInputStream) throws java.io.IOException, java.lang.ClassNotFoundException
  {
    delegee.read(objectInputStream);
  }

  public double getStraightness()
  {
    return delegee.getStraightness();
  }

  public void setStraightness(final double v)
  {
    // The value is forwarded without a range check here; any limits are those the delegee applies.
    delegee.setStraightness(v);
  }
}
