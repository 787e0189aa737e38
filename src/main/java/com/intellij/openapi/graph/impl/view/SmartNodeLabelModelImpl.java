/*
 * Adapts the library's smart node label model to the openapi SmartNodeLabelModel interface by
 * forwarding every call to the delegee. Oriented rectangles, sizes and node layouts are unwrapped
 * before each call, and results are wrapped back to openapi types. Opaque model parameters come
 * from several factory methods (default, specific, discrete, aligned, from bounds) and can be
 * passed into getLabelPlacement, where they are unwrapped as plain Objects. The distance property
 * is a double that passes through unconverted.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;
import com.intellij.openapi.graph.view.SmartNodeLabelModel;

/**
 * Covers every method in the class, so a deprecated library call added anywhere here raises no
 * warning.
 */
@SuppressWarnings({"deprecation"})
public class SmartNodeLabelModelImpl extends GraphBase implements SmartNodeLabelModel
{
  private final y.view.SmartNodeLabelModel _delegee;

  public SmartNodeLabelModelImpl(final y.view.SmartNodeLabelModel delegee)
  {
    super(delegee);
    _delegee = delegee;
  }



  // labelSize and nl become library types and param is unwrapped as Object; the resulting library
  // rectangle is wrapped as an openapi OrientedRectangle.
  @SuppressWarnings({"unchecked"})
  public OrientedRectangle getLabelPlacement(YDimension labelSize, NodeLayout nl, Object param)
  {
    return (OrientedRectangle)wrap( _delegee.getLabelPlacement((y.geom.YDimension)unwrap(labelSize, y.geom.YDimension.class), (y.layout.NodeLayout)unwrap(nl, y.layout.NodeLayout.class), unwrap(param, Object.class)), OrientedRectangle.class );
  }

  @SuppressWarnings({"unchecked"})
  public YList getLabelCandidates(NodeLabelLayout label, NodeLayout nl)
  {
    return (YList)wrap( _delegee.getLabelCandidates((y.layout.NodeLabelLayout)unwrap(label, y.layout.NodeLabelLayout.class), (y.layout.NodeLayout)unwrap(nl, y.layout.NodeLayout.class)), YList.class );
  }

  @SuppressWarnings({"unchecked"})
  public Object createModelParameter(OrientedRectangle bounds, NodeLayout layout)
  {
    return (Object)wrap( _delegee.createModelParameter((y.geom.OrientedRectangle)unwrap(bounds, y.geom.OrientedRectangle.class), (y.layout.NodeLayout)unwrap(layout, y.layout.NodeLayout.class)), Object.class );
  }

  public double getDistance()
  {
    return _delegee.getDistance();
  }

  public void setDistance(double obj)
  {
    _delegee.setDistance( obj );
  }

  @SuppressWarnings({"unchecked"})
  public Object getDefaultParameter()
  {
    return (Object)wrap( _delegee.getDefaultParameter(), Object.class );
  }

  // All eight doubles are forwarded in declared order with no conversion, so the compiler cannot
  // catch a mix-up between, for example, angle and labelPlacementAngle or width and height.
  @SuppressWarnings({"unchecked"})
  public Object createSpecificModelParameter(double distance, double angle, double x, double y, double labelPlacementAngle, double width, double height, double rotationAngle)
  {
    return (Object)wrap( _delegee.createSpecificModelParameter(distance, angle, x, y, labelPlacementAngle, width, height, rotationAngle), Object.class );
  }

  @SuppressWarnings({"unchecked"})
  public Object createDiscreteModelParameter(int posMod)
  {
    return (Object)wrap( _delegee.createDiscreteModelParameter(posMod), Object.class );
  }

  // align is an int passed through unchanged, while label and nodeBox are unwrapped to their
  // library types.
  @SuppressWarnings({"unchecked"})
  public Object createAlignedModelParameter(OrientedRectangle label, NodeLayout nodeBox, int align)
  {
    return (Object)wrap( _delegee.createAlignedModelParameter((y.geom.OrientedRectangle)unwrap(label, y.geom.OrientedRectangle.class), (y.layout.NodeLayout)unwrap(nodeBox, y.layout.NodeLayout.class), align), Object.class );
  }
}
