/*
 * Adapts a y.layout.seriesparallel.PortAssignment to the PortAssignment interface: assignPorts
 * converts the graph and node to their y-library types through GraphBase.unwrap and casts, then
 * lets the delegate assign ports for that node.
 */
package com.intellij.openapi.graph.impl.layout.seriesparallel;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.seriesparallel.PortAssignment;

public class PortAssignmentImpl extends GraphBase implements PortAssignment
{
  private final y.layout.seriesparallel.PortAssignment _delegee;

  public PortAssignmentImpl(final y.layout.seriesparallel.PortAssignment delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void assignPorts(final LayoutGraph graph, final Node node)
  {
    // A graph or node that does not unwrap to the expected y type fails the cast here with
    // ClassCastException.
    _delegee.assignPorts((y.layout.LayoutGraph) GraphBase.unwrap(graph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

}
