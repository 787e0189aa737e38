/*
 * Adapts a hierarchy tree selection model to the HierarchyTreeSelectionModel interface, forwarding
 * the mixed-selection flag and disposal to _delegee.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.HierarchyTreeSelectionModel;

import javax.swing.tree.DefaultTreeSelectionModel;

public class HierarchyTreeSelectionModelImpl extends GraphBase implements HierarchyTreeSelectionModel {
  private final y.view.hierarchy.HierarchyTreeSelectionModel _delegee;

  public HierarchyTreeSelectionModelImpl(final y.view.hierarchy.HierarchyTreeSelectionModel delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Returns the delegate itself. That compiles without a cast only because its class extends
   * DefaultTreeSelectionModel, so the result can be set directly as a JTree's selection model.
   */
  public DefaultTreeSelectionModel getDefaultTreeSelectionModel() {
    return _delegee;
  }

  public boolean isMixedSelectionAllowed() {
    return _delegee.isMixedSelectionAllowed();
  }

  public void setMixedSelectionAllowed(final boolean mixedSelectionAllowed) {
    _delegee.setMixedSelectionAllowed(mixedSelectionAllowed);
  }

  public void dispose() {
    _delegee.dispose();
  }
}
