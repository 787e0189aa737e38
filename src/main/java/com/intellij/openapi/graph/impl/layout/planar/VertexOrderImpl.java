/*
 * Adapts a y.layout.planar.VertexOrder to the VertexOrder interface by forwarding each call to the
 * held delegee. Graph and NodeList arguments are unwrapped into their y.base counterparts.
 * Settings such as the graph and the randomization flag are stored only in the delegee, so
 * setGraph and setAllowRandomization take effect on later delegee calls.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.VertexOrder;

import java.util.ArrayList;

public class VertexOrderImpl extends GraphBase implements VertexOrder {
  private final y.layout.planar.VertexOrder _delegee;

  public VertexOrderImpl(final y.layout.planar.VertexOrder delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void setGraph(final Graph graph) {
    _delegee.setGraph((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class));
  }


  public void setAllowRandomization(final boolean value) {
    _delegee.setAllowRandomization(value);
  }


  public void computeVertexOrder(final NodeList order) {
    _delegee.computeVertexOrder((y.base.NodeList) GraphBase.unwrap(order, y.base.NodeList.class));
  }


  public void selectNode(final ArrayList outerNodes, final ArrayList innerNodes, final ArrayList conflictNodes, final NodeList order) {
    // The three ArrayList arguments go to the delegee as they are, without unwrapping, so their
    // elements are not converted here. Only the NodeList is unwrapped.
    _delegee.selectNode(outerNodes, innerNodes, conflictNodes, (y.base.NodeList) GraphBase.unwrap(order, y.base.NodeList.class));
  }
}
