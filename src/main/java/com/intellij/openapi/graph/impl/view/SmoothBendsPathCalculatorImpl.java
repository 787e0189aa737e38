/*
 * Presents the library's smooth-bends path calculator through the openapi interface, with an inner
 * calculator that can be read and replaced. Inner calculators cross the boundary through wrap and
 * unwrap as GenericEdgeRealizer.PathCalculator. Path calculation forwards the realizer and bend
 * list in library form.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.GenericEdgeRealizer;
import com.intellij.openapi.graph.view.SmoothBendsPathCalculator;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class SmoothBendsPathCalculatorImpl extends GraphBase implements SmoothBendsPathCalculator
{
  private final y.view.SmoothBendsPathCalculator _delegee;

  public SmoothBendsPathCalculatorImpl(final y.view.SmoothBendsPathCalculator delegee)
  {
    super(delegee);
    _delegee = delegee;
  }



  @SuppressWarnings({"unchecked"})
  public GenericEdgeRealizer.PathCalculator getInnerCalculator()
  {
    return (GenericEdgeRealizer.PathCalculator)wrap( _delegee.getInnerCalculator(), GenericEdgeRealizer.PathCalculator.class );
  }

  /**
   * The inner calculator is unwrapped to the library PathCalculator before the delegee stores it;
   * getInnerCalculator wraps what the delegee returns.
   */
  public void setInnerCalculator(GenericEdgeRealizer.PathCalculator obj)
  {
    _delegee.setInnerCalculator((y.view.GenericEdgeRealizer.PathCalculator)unwrap(obj, y.view.GenericEdgeRealizer.PathCalculator.class) );
  }

  /**
   * path, sourcePort and targetPort are java.awt types shared by both APIs, so they cross
   * unconverted and the delegee works on the caller's own GeneralPath. The byte result is returned
   * unchanged.
   */
  public byte calculatePath(EdgeRealizer er, BendList bl, GeneralPath path, Point2D sourcePort, Point2D targetPort)
  {
    return _delegee.calculatePath((y.view.EdgeRealizer)unwrap(er, y.view.EdgeRealizer.class), (y.view.BendList)unwrap(bl, y.view.BendList.class), path, sourcePort, targetPort);
  }
}
