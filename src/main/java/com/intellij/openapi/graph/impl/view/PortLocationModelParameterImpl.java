/*
 * Wraps a y.view.PortLocationModelParameter so its owning model can be read through the
 * interfaces; getModel wraps the delegee's model as PortLocationModel, the interface
 * PortLocationModelImpl implements.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.PortLocationModel;
import com.intellij.openapi.graph.view.PortLocationModelParameter;

public class PortLocationModelParameterImpl extends GraphBase implements PortLocationModelParameter
{
  private final y.view.PortLocationModelParameter delegee;

  public PortLocationModelParameterImpl(final y.view.PortLocationModelParameter delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  public PortLocationModel getModel()
  {
    return (PortLocationModel) GraphBase.wrap(delegee.getModel(), PortLocationModel.class);
  }
}
