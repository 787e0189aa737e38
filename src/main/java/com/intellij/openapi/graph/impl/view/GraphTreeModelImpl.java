/*
 * Exposes a y.view.GraphTreeModel through the GraphTreeModel interface, forwarding each call to
 * the delegee. Tree nodes cross the boundary as plain Objects. Parents, children and edited values
 * go through GraphBase.unwrap with Object.class on the way in, and returned nodes go through
 * GraphBase.wrap with Object.class, so callers hold the same node form that getRoot and getChild
 * hand out.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.GraphTreeModel;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

public class GraphTreeModelImpl extends GraphBase implements GraphTreeModel {
  private final y.view.GraphTreeModel _delegee;

  public GraphTreeModelImpl(final y.view.GraphTreeModel delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * A node obtained from getRoot or getChild is unwrapped before the lookup so the delegee sees
   * its own node objects; the index i is forwarded without a range check here.
   */
  public Object getChild(final Object parent, final int i) {
    return GraphBase.wrap(_delegee.getChild(GraphBase.unwrap(parent, Object.class), i), Object.class);
  }

  public int getChildCount(final Object parent) {
    return _delegee.getChildCount(GraphBase.unwrap(parent, Object.class));
  }

  public int getIndexOfChild(final Object parent, final Object child) {
    return _delegee.getIndexOfChild(GraphBase.unwrap(parent, Object.class), GraphBase.unwrap(child, Object.class));
  }

  public Object getRoot() {
    return GraphBase.wrap(_delegee.getRoot(), Object.class);
  }

  public boolean isLeaf(final Object node) {
    return _delegee.isLeaf(GraphBase.unwrap(node, Object.class));
  }

  /**
   * Listeners and TreePath are standard Swing types, so they pass to the delegee without
   * conversion.
   */
  public void addTreeModelListener(final TreeModelListener treeModelListener) {
    _delegee.addTreeModelListener(treeModelListener);
  }

  public void removeTreeModelListener(final TreeModelListener treeModelListener) {
    _delegee.removeTreeModelListener(treeModelListener);
  }

  public void valueForPathChanged(final TreePath treePath, final Object o) {
    _delegee.valueForPathChanged(treePath, GraphBase.unwrap(o, Object.class));
  }

  public void postEvent() {
    _delegee.postEvent();
  }
}
