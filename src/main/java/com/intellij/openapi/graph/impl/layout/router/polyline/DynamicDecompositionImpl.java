/*
 * Adapts a y.layout.router.polyline.DynamicDecomposition and its Listener interface in both
 * directions. The outer class unwraps API listeners before registering them on the delegee or
 * removing them from it. The nested ListenerImpl does the reverse: it wraps a library listener so
 * it can serve as an API Listener. Each of its callbacks unwraps the PartitionCell before
 * forwarding it.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.DynamicDecomposition;
import com.intellij.openapi.graph.layout.router.polyline.PartitionCell;

import java.util.List;

public class DynamicDecompositionImpl extends GraphBase implements DynamicDecomposition {
  private final y.layout.router.polyline.DynamicDecomposition delegee;
  public DynamicDecompositionImpl(final y.layout.router.polyline.DynamicDecomposition delegee){
    super(delegee);
    this.delegee = delegee;
  }

  public void addDynamicDecompositionListener(Listener listener) {
    delegee.addDynamicDecompositionListener((y.layout.router.polyline.DynamicDecomposition.Listener)unwrap(listener, y.layout.router.polyline.DynamicDecomposition.Listener.class));
  }

  /**
   * Like add, this unwraps first, so both registration and removal reach the delegee with library
   * listener objects.
   */
  public void removeDynamicDecompositionListener(Listener listener) {
    delegee.removeDynamicDecompositionListener((y.layout.router.polyline.DynamicDecomposition.Listener)unwrap(listener, y.layout.router.polyline.DynamicDecomposition.Listener.class));
  }

  public static class ListenerImpl extends GraphBase implements Listener {
    private final y.layout.router.polyline.DynamicDecomposition.Listener delegee;
    public ListenerImpl(final y.layout.router.polyline.DynamicDecomposition.Listener delegee){
      super(delegee);
      this.delegee = delegee;
    }

    public void onCellCreated(PartitionCell cell) {
      delegee.onCellCreated((y.layout.router.polyline.PartitionCell)unwrap(cell, y.layout.router.polyline.PartitionCell.class));
    }

    /**
     * The list is passed as given, without wrap or unwrap, so its elements reach the delegee
     * exactly as the caller put them.
     */
    public void onCellSubdivided(PartitionCell cell, List list) {
      delegee.onCellSubdivided((y.layout.router.polyline.PartitionCell)unwrap(cell, y.layout.router.polyline.PartitionCell.class), list);
    }

    public void onCellFinalized(PartitionCell cell) {
      delegee.onCellFinalized((y.layout.router.polyline.PartitionCell)unwrap(cell, y.layout.router.polyline.PartitionCell.class));
    }

  }
}
