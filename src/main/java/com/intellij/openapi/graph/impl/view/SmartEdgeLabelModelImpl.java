/*
 * Adapts the library's smart edge label model to the openapi SmartEdgeLabelModel interface,
 * holding no state besides the delegee. Boolean and double properties (auto rotation, auto
 * flipping, default angle, default distance) pass straight through. Geometry and layout arguments
 * are unwrapped to library types before each call, and returned objects are wrapped back to
 * openapi types. Model parameters are plain Objects: they leave the factory methods through wrap
 * with Object as target and re-enter getLabelPlacement through unwrap with Object.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.EdgeLayout;
import com.intellij.openapi.graph.layout.NodeLayout;
import com.intellij.openapi.graph.view.MoveLabelMode;
import com.intellij.openapi.graph.view.SmartEdgeLabelModel;

public class SmartEdgeLabelModelImpl extends GraphBase implements SmartEdgeLabelModel
{
  private final y.view.SmartEdgeLabelModel _delegee;

  public SmartEdgeLabelModelImpl(final y.view.SmartEdgeLabelModel delegee)
  {
    super(delegee);
    _delegee = delegee;
  }



  public boolean isAutoRotationEnabled()
  {
    return _delegee.isAutoRotationEnabled();
  }

  public void setAutoRotationEnabled(boolean obj)
  {
    _delegee.setAutoRotationEnabled( obj );
  }

  public boolean isAutoFlippingEnabled()
  {
    return _delegee.isAutoFlippingEnabled();
  }

  public void setAutoFlippingEnabled(boolean obj)
  {
    _delegee.setAutoFlippingEnabled( obj );
  }

  public double getDefaultAngle()
  {
    return _delegee.getDefaultAngle();
  }

  public void setDefaultAngle(double obj)
  {
    _delegee.setDefaultAngle( obj );
  }

  public double getDefaultDistance()
  {
    return _delegee.getDefaultDistance();
  }

  public void setDefaultDistance(double obj)
  {
    _delegee.setDefaultDistance( obj );
  }

  /**
   * The parameter is typed Object on both sides, so wrap is asked for Object and callers get no
   * specific class to rely on.
   */
  @SuppressWarnings({"unchecked"})
  public Object getDefaultParameter()
  {
    return (Object)wrap( _delegee.getDefaultParameter(), Object.class );
  }

  /**
   * discreteModelPosition is forwarded unchanged; which int values are accepted is decided by the
   * delegee.
   */
  @SuppressWarnings({"unchecked"})
  public Object createDiscreteModelParameter(int discreteModelPosition)
  {
    return (Object)wrap( _delegee.createDiscreteModelParameter(discreteModelPosition), Object.class );
  }

  /**
   * Each argument is unwrapped in order before one delegee call. sourceNodeLayout and
   * targetNodeLayout both convert to y.layout.NodeLayout, so swapping them would still compile.
   */
  @SuppressWarnings({"unchecked"})
  public OrientedRectangle getLabelPlacement(YDimension labelSize, EdgeLayout el, NodeLayout sourceNodeLayout, NodeLayout targetNodeLayout, Object param)
  {
    return (OrientedRectangle)wrap( _delegee.getLabelPlacement((y.geom.YDimension)unwrap(labelSize, y.geom.YDimension.class), (y.layout.EdgeLayout)unwrap(el, y.layout.EdgeLayout.class), (y.layout.NodeLayout)unwrap(sourceNodeLayout, y.layout.NodeLayout.class), (y.layout.NodeLayout)unwrap(targetNodeLayout, y.layout.NodeLayout.class), unwrap(param, Object.class)), OrientedRectangle.class );
  }

  /**
   * The candidates come from a single delegee call and are wrapped as one openapi YList; no
   * filtering happens here.
   */
  @SuppressWarnings({"unchecked"})
  public YList getLabelCandidates(EdgeLabelLayout label, EdgeLayout el, NodeLayout sourceNodeLayout, NodeLayout targetNodeLayout)
  {
    return (YList)wrap( _delegee.getLabelCandidates((y.layout.EdgeLabelLayout)unwrap(label, y.layout.EdgeLabelLayout.class), (y.layout.EdgeLayout)unwrap(el, y.layout.EdgeLayout.class), (y.layout.NodeLayout)unwrap(sourceNodeLayout, y.layout.NodeLayout.class), (y.layout.NodeLayout)unwrap(targetNodeLayout, y.layout.NodeLayout.class)), YList.class );
  }

  /**
   * Converts bounds and the three layouts exactly as createRelativeModelParameter does; the two
   * differ only in which delegee method receives them.
   */
  @SuppressWarnings({"unchecked"})
  public Object createModelParameter(OrientedRectangle bounds, EdgeLayout edgeLayout, NodeLayout sourceNodeLayout, NodeLayout targetNodeLayout)
  {
    return (Object)wrap( _delegee.createModelParameter((y.geom.OrientedRectangle)unwrap(bounds, y.geom.OrientedRectangle.class), (y.layout.EdgeLayout)unwrap(edgeLayout, y.layout.EdgeLayout.class), (y.layout.NodeLayout)unwrap(sourceNodeLayout, y.layout.NodeLayout.class), (y.layout.NodeLayout)unwrap(targetNodeLayout, y.layout.NodeLayout.class)), Object.class );
  }

  @SuppressWarnings({"unchecked"})
  public Object createRelativeModelParameter(OrientedRectangle bounds, EdgeLayout edgeLayout, NodeLayout sourceNodeLayout, NodeLayout targetNodeLayout)
  {
    return (Object)wrap( _delegee.createRelativeModelParameter((y.geom.OrientedRectangle)unwrap(bounds, y.geom.OrientedRectangle.class), (y.layout.EdgeLayout)unwrap(edgeLayout, y.layout.EdgeLayout.class), (y.layout.NodeLayout)unwrap(sourceNodeLayout, y.layout.NodeLayout.class), (y.layout.NodeLayout)unwrap(targetNodeLayout, y.layout.NodeLayout.class)), Object.class );
  }

  /**
   * The helper is wrapped with the nested openapi type MoveLabelMode.MoveLabelHelper as target,
   * matching the declared return type.
   */
  @SuppressWarnings({"unchecked"})
  public MoveLabelMode.MoveLabelHelper createMoveLabelHelper()
  {
    return (MoveLabelMode.MoveLabelHelper)wrap( _delegee.createMoveLabelHelper(), MoveLabelMode.MoveLabelHelper.class );
  }
}
