/*
 * Adapts a y.layout.multipage.MultiPageLayout to the MultiPageLayout interface. pageCount and
 * getPage let callers walk the pages, each of which is returned as a wrapped LayoutGraph. The four
 * info lookups unwrap an element or label, ask the delegee and wrap the answer. No state beyond
 * the delegee is kept.
 */
package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.multipage.EdgeInfo;
import com.intellij.openapi.graph.layout.multipage.EdgeLabelInfo;
import com.intellij.openapi.graph.layout.multipage.MultiPageLayout;
import com.intellij.openapi.graph.layout.multipage.NodeInfo;
import com.intellij.openapi.graph.layout.multipage.NodeLabelInfo;

public class MultiPageLayoutImpl extends com.intellij.openapi.graph.impl.GraphBase implements MultiPageLayout {
  private final y.layout.multipage.MultiPageLayout _delegee;

  public MultiPageLayoutImpl(final y.layout.multipage.MultiPageLayout delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * The count is a primitive int and is returned as is, without wrap.
   */
  public int pageCount() {
    return _delegee.pageCount();
  }

  /**
   * The page index reaches the delegee unchanged, with no range check here. Only the returned
   * graph is wrapped and cast to LayoutGraph.
   */
  public LayoutGraph getPage(int page) {
    return (LayoutGraph) wrap( _delegee.getPage(page), LayoutGraph.class );
  }

  public EdgeInfo getEdgeInfo(Edge edge) {
    return (EdgeInfo) wrap( _delegee.getEdgeInfo((y.base.Edge) unwrap(edge, y.base.Edge.class)), EdgeInfo.class );
  }

  public NodeInfo getNodeInfo(Node node) {
    return (NodeInfo) wrap( _delegee.getNodeInfo((y.base.Node) unwrap(node, y.base.Node.class)), NodeInfo.class );
  }

  /**
   * Labels are unwrapped to the y.layout label layout types. Nodes and edges go to y.base types,
   * as in the other lookups.
   */
  public NodeLabelInfo getNodeLabelInfo(NodeLabelLayout label) {
    return (NodeLabelInfo) wrap( _delegee.getNodeLabelInfo((y.layout.NodeLabelLayout) unwrap(label, y.layout.NodeLabelLayout.class)), NodeLabelInfo.class );
  }

  public EdgeLabelInfo getEdgeLabelInfo(EdgeLabelLayout label) {
    return (EdgeLabelInfo) wrap( _delegee.getEdgeLabelInfo((y.layout.EdgeLabelLayout) unwrap(label, y.layout.EdgeLabelLayout.class)), EdgeLabelInfo.class );
  }


}
