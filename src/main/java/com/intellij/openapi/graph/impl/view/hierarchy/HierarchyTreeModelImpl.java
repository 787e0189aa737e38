/*
 * Adapts a tree model from the y.view.hierarchy package to the HierarchyTreeModel interface by
 * forwarding each call to _delegee. Tree node values cross the boundary in both directions: Object
 * arguments go through GraphBase.unwrap before they reach the delegate, and the Object results of
 * getChild and getRoot come back through GraphBase.wrap. Library types such as Comparator,
 * TreeModelListener and TreePath are passed through unchanged.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.HierarchyTreeModel;

import java.util.Comparator;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

public class HierarchyTreeModelImpl extends GraphBase implements HierarchyTreeModel {
  private final y.view.hierarchy.HierarchyTreeModel _delegee;

  public HierarchyTreeModelImpl(final y.view.hierarchy.HierarchyTreeModel delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void dispose() {
    _delegee.dispose();
  }

  /**
   * The comparator is stored by the delegate without any conversion.
   */
  public void setChildComparator(final Comparator childComparator) {
    _delegee.setChildComparator(childComparator);
  }

  public Comparator getChildComparator() {
    return _delegee.getChildComparator();
  }

  public void addTreeModelListener(final TreeModelListener l) {
    _delegee.addTreeModelListener(l);
  }

  public void removeTreeModelListener(final TreeModelListener l) {
    _delegee.removeTreeModelListener(l);
  }

  /**
   * The parent is unwrapped and the child is wrapped. The index passes through unchanged, and how
   * an out-of-range index is handled is up to the delegate.
   */
  public Object getChild(final Object parent, final int index) {
    return GraphBase.wrap((Object) _delegee.getChild(GraphBase.unwrap(parent, Object.class), index), Object.class);
  }

  public int getChildCount(final Object parent) {
    return _delegee.getChildCount(GraphBase.unwrap(parent, Object.class));
  }

  /**
   * Unwraps both objects before the lookup, so the delegate compares the underlying values rather
   * than the wrappers.
   */
  public int getIndexOfChild(final Object parent, final Object child) {
    return _delegee.getIndexOfChild(GraphBase.unwrap(parent, Object.class), GraphBase.unwrap(child, Object.class));
  }

  public Object getRoot() {
    return GraphBase.wrap((Object) _delegee.getRoot(), Object.class);
  }

  public boolean isLeaf(final Object node) {
    return _delegee.isLeaf(GraphBase.unwrap(node, Object.class));
  }

  /**
   * Unwraps newValue, but forwards the TreePath and its elements as given.
   */
  public void valueForPathChanged(final TreePath path, final Object newValue) {
    _delegee.valueForPathChanged(path, GraphBase.unwrap(newValue, Object.class));
  }
}
