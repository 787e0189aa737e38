/*
 * Adapts a y.layout.multipage.ElementInfoManager to the ElementInfoManager interface, answering
 * info lookups for nodes, edges, node labels and edge labels. Each lookup unwraps the element to
 * its y.* type, asks the delegee, and wraps the answer into the matching info interface.
 */
package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.multipage.EdgeInfo;
import com.intellij.openapi.graph.layout.multipage.EdgeLabelInfo;
import com.intellij.openapi.graph.layout.multipage.ElementInfoManager;
import com.intellij.openapi.graph.layout.multipage.NodeInfo;
import com.intellij.openapi.graph.layout.multipage.NodeLabelInfo;

public class ElementInfoManagerImpl extends com.intellij.openapi.graph.impl.GraphBase implements ElementInfoManager {
  /**
   * This is the same object given to super, typed so that the four lookups call it without a cast.
   */
  private final y.layout.multipage.ElementInfoManager _delegee;

  public ElementInfoManagerImpl(final y.layout.multipage.ElementInfoManager delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  public NodeInfo getNodeInfo(Node node) {
    return (NodeInfo) wrap( _delegee.getNodeInfo((y.base.Node) unwrap(node, y.base.Node.class)), NodeInfo.class );
  }

  public EdgeInfo getEdgeInfo(Edge edge) {
    return (EdgeInfo) wrap( _delegee.getEdgeInfo((y.base.Edge) unwrap(edge, y.base.Edge.class)), EdgeInfo.class );
  }

  /**
   * Labels are unwrapped to the y.layout label layout types rather than to y.base elements, which
   * matches the delegee's parameter types.
   */
  public NodeLabelInfo getNodeLabelInfo(NodeLabelLayout label) {
    return (NodeLabelInfo) wrap( _delegee.getNodeLabelInfo((y.layout.NodeLabelLayout) unwrap(label, y.layout.NodeLabelLayout.class)), NodeLabelInfo.class );
  }

  public EdgeLabelInfo getEdgeLabelInfo(EdgeLabelLayout label) {
    return (EdgeLabelInfo) wrap( _delegee.getEdgeLabelInfo((y.layout.EdgeLabelLayout) unwrap(label, y.layout.EdgeLabelLayout.class)), EdgeLabelInfo.class );
  }


}
