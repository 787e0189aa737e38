/*
 * Adapts a y.view.PolyLineEdgeRealizer to the PolyLineEdgeRealizer interface by forwarding each
 * call to the wrapped delegee. Interface-typed arguments are unwrapped to their y.view
 * counterparts through GraphBase.unwrap, and y.view results are wrapped back through
 * GraphBase.wrap. The same delegee is handed to the superclass, so inherited and overridden
 * behaviour act on one object. Bend colour is the exception: whether it is forwarded depends on
 * the delegee's runtime type.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.BridgeCalculator;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.PolyLineEdgeRealizer;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.jetbrains.annotations.NotNull;

public class PolyLineEdgeRealizerImpl extends EdgeRealizerImpl implements PolyLineEdgeRealizer {
  /**
   * The same instance given to super, kept here with its poly-line type so the poly-line specific
   * calls below can reach it.
   */
  private final y.view.PolyLineEdgeRealizer _delegee;

  public PolyLineEdgeRealizerImpl(final y.view.PolyLineEdgeRealizer delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * The argument is unwrapped before copying, and the delegee's copy is wrapped again, so the
   * caller receives an interface-typed realizer.
   */
  public EdgeRealizer createCopy(final EdgeRealizer r) {
    return (EdgeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.EdgeRealizer) GraphBase.unwrap(r, y.view.EdgeRealizer.class)), EdgeRealizer.class);
  }

  public void setSmoothedBends(final boolean bendsSmoothed) {
    _delegee.setSmoothedBends(bendsSmoothed);
  }

  public boolean getSmoothedBends() {
    return _delegee.getSmoothedBends();
  }

  /**
   * The after bend is unwrapped, while the coordinates and segment index pass through unchanged;
   * the new y.view bend is wrapped before it is returned.
   */
  public Bend createBend(final double x, final double y, final Bend after, final int segment) {
    return (Bend) GraphBase.wrap(_delegee.createBend(x, y, (y.view.Bend) GraphBase.unwrap(after, y.view.Bend.class), segment), Bend.class);
  }

  public void reInsertBend(final Bend bend, final Bend after, final int segment) {
    _delegee.reInsertBend((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), (y.view.Bend) GraphBase.unwrap(after, y.view.Bend.class), segment);
  }

  public Bend insertBend(final double x, final double y) {
    return (Bend) GraphBase.wrap(_delegee.insertBend(x, y), Bend.class);
  }

  public Bend removeBend(final Bend bend) {
    return (Bend) GraphBase.wrap(_delegee.removeBend((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class)), Bend.class);
  }

  public int containsSeg(final double x, final double y) {
    return _delegee.containsSeg(x, y);
  }

  public boolean pathIntersects(final Rectangle2D rectangle2d, final boolean relaxed) {
    return _delegee.pathIntersects(rectangle2d, relaxed);
  }

  public void registerObstacles(BridgeCalculator coll) {
    _delegee.registerObstacles( (y.view.BridgeCalculator) GraphBase.unwrap(coll,y.view.BridgeCalculator.class));
  }

  /**
   * No wrapper state is written; the stream holds only what the delegee writes, and read likewise
   * leaves everything to the delegee.
   */
  public void write( ObjectOutputStream oos ) throws IOException {
    _delegee.write( oos );
  }

  public void read( ObjectInputStream ois ) throws IOException, ClassNotFoundException {
    _delegee.read( ois );
  }

  @NotNull
  public Color getBendsColor() {
    // Only a MyPolyLineEdgeRealizer delegee holds a bend colour, so for any other delegee the
    // result is black.
    final Color color = _delegee instanceof MyPolyLineEdgeRealizer
           ? ((MyPolyLineEdgeRealizer) _delegee).getBendsColor()
           : Color.BLACK;
    return color;
  }

  @Override
  public void setBendsColor(@NotNull Color bendsColor) {
    // For other delegee types the colour is dropped without error, and a later getBendsColor still
    // returns black.
    if( _delegee instanceof MyPolyLineEdgeRealizer) {
      ((MyPolyLineEdgeRealizer) _delegee).setBendsColor(bendsColor);
    }
  }
}
