/*
 * Adapts the library's spline edge realizer to the openapi SplineEdgeRealizer. The same delegee is
 * also passed to EdgeRealizerImpl, so inherited methods and these overrides act on one object.
 * Bend editing, copying, segment hit tests and stream serialization forward to the delegee, with
 * bends and realizers unwrapped going in and wrapped coming out.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.SplineEdgeRealizer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SplineEdgeRealizerImpl extends EdgeRealizerImpl implements SplineEdgeRealizer
{
  private final y.view.SplineEdgeRealizer _delegee;

  public SplineEdgeRealizerImpl(final y.view.SplineEdgeRealizer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }



  /**
   * r is unwrapped to the library EdgeRealizer, and the copy the delegee creates is wrapped as an
   * openapi EdgeRealizer.
   */
  @SuppressWarnings({"unchecked"})
  public EdgeRealizer createCopy(EdgeRealizer r)
  {
    return (EdgeRealizer)wrap( _delegee.createCopy((y.view.EdgeRealizer)unwrap(r, y.view.EdgeRealizer.class)), EdgeRealizer.class );
  }

  /**
   * succ is unwrapped and index is forwarded unchanged; the parameter is named yPos because this
   * method needs the y.view.Bend type.
   */
  @SuppressWarnings({"unchecked"})
  public Bend createBend(double x, double yPos, Bend succ, int index)
  {
    return (Bend)wrap( _delegee.createBend(x, yPos, (y.view.Bend)unwrap(succ, y.view.Bend.class), index), Bend.class );
  }

  public void reInsertBend(Bend oldBend, Bend bend, int index)
  {
    _delegee.reInsertBend((y.view.Bend)unwrap(oldBend, y.view.Bend.class), (y.view.Bend)unwrap(bend, y.view.Bend.class), index);
  }

  /**
   * The parameter y obscures the package y inside this method, so no y.-qualified type could be
   * named here; the body uses none and returns the new bend wrapped.
   */
  @SuppressWarnings({"unchecked"})
  public Bend insertBend(double x, double y)
  {
    return (Bend)wrap( _delegee.insertBend(x, y), Bend.class );
  }

  @SuppressWarnings({"unchecked"})
  public Bend removeBend(Bend bend)
  {
    return (Bend)wrap( _delegee.removeBend((y.view.Bend)unwrap(bend, y.view.Bend.class)), Bend.class );
  }

  public int containsSeg(double px, double py)
  {
    return _delegee.containsSeg(px, py);
  }

  /**
   * The delegee writes straight onto the caller's stream, and any IOException it throws propagates
   * unchanged; read behaves the same way on input.
   */
  public void write(ObjectOutputStream objectOutputStream) throws IOException
  {
    _delegee.write(objectOutputStream);
  }

  public void read(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException
  {
    _delegee.read(objectInputStream);
  }
}
