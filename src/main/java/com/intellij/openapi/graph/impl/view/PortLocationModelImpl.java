/*
 * Forwards port location queries to a y.view.PortLocationModel, converting between interface types
 * and y types on each call. getLocation takes a port and a model parameter and returns a point,
 * while createParameter takes a realizer and a point and returns a parameter, so the two methods
 * are inverse directions over the same delegee.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.PortLocationModel;
import com.intellij.openapi.graph.view.PortLocationModelParameter;

public class PortLocationModelImpl extends GraphBase implements PortLocationModel
{
  private final y.view.PortLocationModel delegee;

  public PortLocationModelImpl(final y.view.PortLocationModel delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  public YPoint getLocation(final NodePort nodePort, final PortLocationModelParameter portLocationModelParameter)
  {
    return (YPoint) GraphBase.wrap(delegee.getLocation((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class), (y.view.PortLocationModelParameter) GraphBase.unwrap(portLocationModelParameter, y.view.PortLocationModelParameter.class)), YPoint.class);
  }

  public PortLocationModelParameter createParameter(final NodeRealizer nodeRealizer, final YPoint ypoint)
  {
    // The result is wrapped as PortLocationModelParameter, the same type getLocation unwraps for
    // its second argument.
    return (PortLocationModelParameter) GraphBase.wrap(delegee.createParameter((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class), (y.geom.YPoint) GraphBase.unwrap(ypoint, y.geom.YPoint.class)), PortLocationModelParameter.class);
  }
}
