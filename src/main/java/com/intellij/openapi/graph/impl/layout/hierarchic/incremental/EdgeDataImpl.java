/*
 * Exposes the per-edge layout data of a layout-library object through the EdgeData interface.
 * Getters that return graph objects, such as the node, edge, port constraints, descriptor and
 * groups, wrap the delegate's result into the interface type. The candidate collections are
 * returned with only a cast, so neither they nor their elements are wrapped. The one setter, for
 * the fallback upper same-layer flag, writes into the delegate.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.PortConstraint;
import com.intellij.openapi.graph.layout.hierarchic.incremental.EdgeData;
import com.intellij.openapi.graph.layout.hierarchic.incremental.EdgeLayoutDescriptor;

public class EdgeDataImpl extends GraphBase
    implements EdgeData
{
  private final y.layout.hierarchic.incremental.EdgeData _delegee;

  public EdgeDataImpl( y.layout.hierarchic.incremental.EdgeData delegee ) {
    super(delegee);
    _delegee = delegee;
  }


  public byte getType( ) {
    return _delegee.getType(  );
  }

  public Node getAssociatedNode( ) {
    // The delegate's node is wrapped as the interface Node type.
    return (Node) GraphBase.wrap( _delegee.getAssociatedNode(), Node.class );
  }

  public Edge getAssociatedEdge( ) {
    return (Edge) GraphBase.wrap( _delegee.getAssociatedEdge(), Edge.class );
  }

  public PortConstraint getSPC( ) {
    return (PortConstraint) GraphBase.wrap( _delegee.getSPC(), PortConstraint.class );
  }

  public java.util.Collection getSourceCandidates( ) {
    // Only a cast: the collection returned is the delegate's own, and its elements are not
    // converted to interface types.
    return (java.util.Collection) _delegee.getSourceCandidates(  );
  }

  public PortConstraint getTPC( ) {
    return (PortConstraint) GraphBase.wrap( _delegee.getTPC(), PortConstraint.class );
  }

  public java.util.Collection getTargetCandidates( ) {
    return (java.util.Collection) _delegee.getTargetCandidates(  );
  }

  public Object getSourceGroup( ) {
    // The group object is wrapped with Object as the target class, so callers get whatever
    // GraphBase.wrap returns for that class.
    return (Object) GraphBase.wrap( _delegee.getSourceGroup(), Object.class );
  }

  public Object getTargetGroup( ) {
    return (Object) GraphBase.wrap( _delegee.getTargetGroup(), Object.class );
  }

  public Object getGroup( ) {
    return (Object) GraphBase.wrap( _delegee.getGroup(), Object.class );
  }

  public boolean isReversed( ) {
    return _delegee.isReversed(  );
  }

  public boolean isUpperSameLayerEdge( ) {
    return _delegee.isUpperSameLayerEdge(  );
  }

  public EdgeLayoutDescriptor getEdgeLayoutDescriptor( ) {
    return (EdgeLayoutDescriptor) GraphBase.wrap( _delegee.getEdgeLayoutDescriptor(), EdgeLayoutDescriptor.class );
  }

  public void setFallbackUpperSameLayerEdge( boolean fallback ) {
    // The flag is written to the delegate; isFallbackUpperSameLayerEdge reads it back from there.
    _delegee.setFallbackUpperSameLayerEdge( fallback );
  }

  public boolean isFallbackUpperSameLayerEdge( ) {
    return _delegee.isFallbackUpperSameLayerEdge(  );
  }


}
