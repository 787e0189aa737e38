/*
 * Wraps a library VisibilityFilter, forwarding the node, node-label, edge and edge-label
 * visibility getters and setters plus accept to it unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.VisibilityFilter;

public class VisibilityFilterImpl extends GraphBase implements VisibilityFilter {
  private final y.view.VisibilityFilter _delegee;
  public VisibilityFilterImpl(final y.view.VisibilityFilter delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public int getNodeVisibility() {
    return _delegee.getNodeVisibility();
  }

  public void setNodeVisibility(int visibility) {
    _delegee.setNodeVisibility(visibility);
  }

  public int getNodeLabelVisibility() {
    return _delegee.getNodeLabelVisibility();
  }

  public void setNodeLabelVisibility(int visibility) {
    _delegee.setNodeLabelVisibility(visibility);
  }

  public int getEdgeVisibility() {
    return _delegee.getEdgeVisibility();
  }

  public void setEdgeVisibility(int visibility) {
    _delegee.setEdgeVisibility(visibility);
  }

  public int getEdgeLabelVisibility() {
    return _delegee.getEdgeLabelVisibility();
  }

  public void setEdgeLabelVisibility(int visibility) {
    _delegee.setEdgeLabelVisibility(visibility);
  }

  /**
   * Unwraps the candidate first, so a wrapper object is tested as the library object behind it.
   */
  public boolean accept(final Object o) {
    return _delegee.accept(GraphBase.unwrap(o, Object.class));
  }
}
