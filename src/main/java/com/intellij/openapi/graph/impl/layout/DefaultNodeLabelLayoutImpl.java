/*
 * Adapts a y.layout.DefaultNodeLabelLayout to this API's DefaultNodeLabelLayout by forwarding each
 * call to _delegee. Each result is wrapped into this API's geometry, label model or Node type. The
 * model parameter is an untyped value, unwrapped on set and wrapped on get. The box, oriented box,
 * label model and node are only read through this class.
 */
package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YRectangle;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.DefaultNodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLabelModel;

public class DefaultNodeLabelLayoutImpl extends GraphBase implements DefaultNodeLabelLayout
{
  private final y.layout.DefaultNodeLabelLayout _delegee;

  public DefaultNodeLabelLayoutImpl(final y.layout.DefaultNodeLabelLayout delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public YRectangle getBox()
  {
    return (YRectangle)GraphBase.wrap(_delegee.getBox(), YRectangle.class);
  }

  public OrientedRectangle getOrientedBox()
  {
    return (OrientedRectangle)GraphBase.wrap(_delegee.getOrientedBox(), OrientedRectangle.class);
  }

  public NodeLabelModel getLabelModel()
  {
    return (NodeLabelModel)GraphBase.wrap(_delegee.getLabelModel(), NodeLabelModel.class);
  }

  public void setModelParameter(Object param)
  {
    // The parameter is unwrapped with Object.class, so the delegate stores unwrap's result rather
    // than the argument itself.
    _delegee.setModelParameter(GraphBase.unwrap(param, Object.class));
  }

  public Object getModelParameter()
  {
    // Returns GraphBase.wrap of what the delegate holds, so the value read back comes from the
    // unwrap done in setModelParameter.
    return (Object)GraphBase.wrap(_delegee.getModelParameter(), Object.class);
  }

  public Node getNode()
  {
    // The delegate's node is wrapped as this API's Node.
    return (Node)GraphBase.wrap(_delegee.getNode(), Node.class);
  }
}
