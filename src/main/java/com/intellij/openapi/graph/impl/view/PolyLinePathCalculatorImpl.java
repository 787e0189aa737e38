/*
 * Adapts a y.view.PolyLinePathCalculator to the PolyLinePathCalculator interface by forwarding
 * calculatePath to the delegee after unwrapping the realizer and bend list to their y.view types.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.PolyLinePathCalculator;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class PolyLinePathCalculatorImpl extends GraphBase implements PolyLinePathCalculator {
  private final y.view.PolyLinePathCalculator _delegee;

  public PolyLinePathCalculatorImpl(final y.view.PolyLinePathCalculator delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  public byte calculatePath(final EdgeRealizer er, final BendList bends,
                            final GeneralPath path, final Point2D sourceAnchor, final Point2D targetAnchor) {
    // The GeneralPath and anchor points are plain AWT objects, so they go to the delegee as the
    // same instances, and its byte result is returned unchanged.
    return _delegee.calculatePath((y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList) GraphBase.unwrap(bends, y.view.BendList.class), path, sourceAnchor, targetAnchor);
  }
}
