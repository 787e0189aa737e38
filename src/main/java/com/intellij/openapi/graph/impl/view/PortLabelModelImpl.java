/*
 * Adapts a y.view.PortLabelModel to the PortLabelModel interface by forwarding every call to the
 * held delegee. Each interface-typed argument is passed through GraphBase.unwrap with the matching
 * y class and cast, and each object result is passed through GraphBase.wrap with the interface
 * class and cast back, so callers of this adapter never see y types. The nested HandlerImpl
 * applies the same pattern to the GraphML serialization and deserialization callbacks. Apart from
 * the delegee, which is also handed to the GraphBase constructor, no state is kept.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.graphml.input.DeserializationEvent;
import com.intellij.openapi.graph.io.graphml.output.SerializationEvent;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;
import com.intellij.openapi.graph.view.PortLabelModel;

public class PortLabelModelImpl extends GraphBase implements PortLabelModel
{
  /**
   * Kept as a typed field so each method can call the y.view API directly; the same object also
   * goes to super in the constructor.
   */
  private final y.view.PortLabelModel delegee;

  public PortLabelModelImpl(final y.view.PortLabelModel delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }

  public double getOffset()
  {
    return delegee.getOffset();
  }

  public boolean isLocalCandidatesEnabled()
  {
    return delegee.isLocalCandidatesEnabled();
  }

  public Object createModelParameter(final OrientedRectangle orientedRectangle, final NodeLayout nodeLayout)
  {
    // Both geometry arguments are unwrapped before the call, and the result is wrapped with
    // Object.class, so its static type stays Object.
    return GraphBase.wrap(delegee.createModelParameter((y.geom.OrientedRectangle) GraphBase.unwrap(orientedRectangle, y.geom.OrientedRectangle.class), (y.layout.NodeLayout) GraphBase.unwrap(nodeLayout, y.layout.NodeLayout.class)), Object.class);
  }

  public Object getDefaultParameter()
  {
    return GraphBase.wrap(delegee.getDefaultParameter(), Object.class);
  }

  public OrientedRectangle getLabelPlacement(final YDimension ydimension, final NodeLayout nodeLayout, final Object obj)
  {
    // The third argument is unwrapped with Object.class, matching the Object.class wrapping used
    // by createModelParameter and getDefaultParameter.
    return (OrientedRectangle) GraphBase.wrap(delegee.getLabelPlacement((y.geom.YDimension) GraphBase.unwrap(ydimension, y.geom.YDimension.class), (y.layout.NodeLayout) GraphBase.unwrap(nodeLayout, y.layout.NodeLayout.class), GraphBase.unwrap(obj, Object.class)), OrientedRectangle.class);
  }

  public YList getLabelCandidates(final NodeLabelLayout nodeLabelLayout, final NodeLayout nodeLayout)
  {
    // The candidate list comes back wrapped as YList.
    return (YList) GraphBase.wrap(delegee.getLabelCandidates((y.layout.NodeLabelLayout) GraphBase.unwrap(nodeLabelLayout, y.layout.NodeLabelLayout.class), (y.layout.NodeLayout) GraphBase.unwrap(nodeLayout, y.layout.NodeLayout.class)), YList.class);
  }

  public static class HandlerImpl extends GraphBase implements PortLabelModel.Handler
  {
    private final y.view.PortLabelModel.Handler delegee;

    public HandlerImpl(final y.view.PortLabelModel.Handler delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }

    public void onHandleDeserialization(final DeserializationEvent deserializationEvent) throws java.lang.Throwable
    {
      // Any Throwable from the delegee propagates unchanged, since the method declares throws
      // Throwable and catches nothing.
      delegee.onHandleDeserialization((y.io.graphml.input.DeserializationEvent) GraphBase.unwrap(deserializationEvent, y.io.graphml.input.DeserializationEvent.class));
    }

    public void onHandleSerialization(final SerializationEvent serializationEvent) throws java.lang.Throwable
    {
      delegee.onHandleSerialization((y.io.graphml.output.SerializationEvent) GraphBase.unwrap(serializationEvent, y.io.graphml.output.SerializationEvent.class));
    }
  }
}
