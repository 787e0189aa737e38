/*
 * Exposes a wrapped port-assignment object through the DefaultPortAssignment interface, forwarding
 * each call to it; the mode, gap ratio and order flag are primitives and pass through unchanged.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.DefaultPortAssignment;

public class DefaultPortAssignmentImpl extends GraphBase implements DefaultPortAssignment {
  private final y.layout.tree.DefaultPortAssignment _delegee;

  public DefaultPortAssignmentImpl(final y.layout.tree.DefaultPortAssignment delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Both arguments are unwrapped to the delegee's graph and node classes before the call, so they
   * must be objects GraphBase.unwrap can convert to those classes.
   */
  public void assignPorts(LayoutGraph _layoutGraph, Node _node) {
    _delegee.assignPorts((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class));
  }

  public byte getMode() {
    return _delegee.getMode();
  }

  public void setMode(byte _b) {
    _delegee.setMode(_b);
  }

  public double getBorderGapToPortGapRatio() {
    return _delegee.getBorderGapToPortGapRatio();
  }

  public void setBorderGapToPortGapRatio(double _v) {
    _delegee.setBorderGapToPortGapRatio(_v);
  }

  public boolean isReversedPortOrder() {
    return _delegee.isReversedPortOrder();
  }

  /**
   * The flag is stored only in the delegee; no copy is kept here.
   */
  public void setReversedPortOrder(boolean _b) {
    _delegee.setReversedPortOrder(_b);
  }
}
