/*
 * Adapts a tree cell renderer from the y.view.hierarchy package to the HierarchyTreeCellRenderer
 * interface, passing each call to _delegee. The root value is unwrapped on the way in and wrapped
 * on the way out.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.HierarchyTreeCellRenderer;

import java.awt.Component;

import javax.swing.JTree;

public class HierarchyTreeCellRendererImpl extends GraphBase implements HierarchyTreeCellRenderer {
  private final y.view.hierarchy.HierarchyTreeCellRenderer _delegee;

  public HierarchyTreeCellRendererImpl(final y.view.hierarchy.HierarchyTreeCellRenderer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public Object getRootValue() {
    return GraphBase.wrap((Object) _delegee.getRootValue(), Object.class);
  }

  public void setRootValue(final Object rootValue) {
    _delegee.setRootValue(GraphBase.unwrap(rootValue, Object.class));
  }

  /**
   * Only value is unwrapped. The JTree, the state flags and the row pass through as given, and the
   * Swing Component is returned without wrapping.
   */
  public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean sel, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {
    return _delegee.getTreeCellRendererComponent(tree, GraphBase.unwrap(value, Object.class), sel, expanded, leaf, row, hasFocus);
  }
}
