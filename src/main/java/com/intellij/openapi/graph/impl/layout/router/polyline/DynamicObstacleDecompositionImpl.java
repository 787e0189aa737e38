/*
 * Wraps a y.layout.router.polyline.DynamicObstacleDecomposition behind the
 * DynamicObstacleDecomposition API. Three cost weights are plain doubles that are read and set
 * directly. Listener registration unwraps API listeners, and init, clear and the cell, obstacle
 * and neighbor queries are forwarded to the delegee. Cells, obstacles and rectangles going in are
 * unwrapped, but only getBounds wraps its result. The List results are returned exactly as the
 * delegee produces them.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.geom.YRectangle;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.DynamicDecomposition;
import com.intellij.openapi.graph.layout.router.polyline.DynamicObstacleDecomposition;
import com.intellij.openapi.graph.layout.router.polyline.Obstacle;
import com.intellij.openapi.graph.layout.router.polyline.PartitionCell;

import java.util.List;

public class DynamicObstacleDecompositionImpl extends GraphBase implements DynamicObstacleDecomposition {
  private final y.layout.router.polyline.DynamicObstacleDecomposition delegee;
  public DynamicObstacleDecompositionImpl(final y.layout.router.polyline.DynamicObstacleDecomposition delegee){
    super(delegee);
    this.delegee = delegee;
  }

  public double getCutObstacleCost() {
    return delegee.getCutObstacleCost();
  }

  /**
   * The value is not validated here, so negative or NaN weights go straight to the delegee.
   */
  public void setCutObstacleCost(double value) {
    delegee.setCutObstacleCost(value);
  }

  public double getUnbalancedObstaclesCost() {
    return delegee.getUnbalancedObstaclesCost();
  }

  public void setUnbalancedObstaclesCost(double value) {
    delegee.setUnbalancedObstaclesCost(value);
  }

  public double getUnbalancedRatioCost() {
    return delegee.getUnbalancedRatioCost();
  }

  public void setUnbalancedRatioCost(double value) {
    delegee.setUnbalancedRatioCost(value);
  }

  public void addDynamicDecompositionListener(DynamicDecomposition.Listener listener) {
    delegee.addDynamicDecompositionListener((y.layout.router.polyline.DynamicDecomposition.Listener)unwrap(listener, y.layout.router.polyline.DynamicDecomposition.Listener.class));
  }

  public void removeDynamicDecompositionListener(DynamicDecomposition.Listener listener) {
    delegee.removeDynamicDecompositionListener((y.layout.router.polyline.DynamicDecomposition.Listener)unwrap(listener, y.layout.router.polyline.DynamicDecomposition.Listener.class));
  }

  /**
   * The obstacle list is forwarded without conversion while the rectangle is unwrapped, so the
   * list elements must already be of whatever type the delegee expects.
   */
  public void init(List list, YRectangle yRectangle) {
    delegee.init(list ,(y.geom.YRectangle)unwrap(yRectangle, y.geom.YRectangle.class));
  }

  public void clear() {
    delegee.clear();
  }

  /**
   * The delegee's list comes back as is, with no element converted by wrap. The same holds for
   * getObstacles and both getCells overloads.
   */
  public List getNeighbors(PartitionCell cell) {
    return delegee.getNeighbors((y.layout.router.polyline.PartitionCell)unwrap(cell, y.layout.router.polyline.PartitionCell.class));
  }

  public List getObstacles(PartitionCell cell) {
    return delegee.getObstacles((y.layout.router.polyline.PartitionCell)unwrap(cell, y.layout.router.polyline.PartitionCell.class));
  }

  public List getCells(Obstacle obstacle) {
    return delegee.getCells((y.layout.router.polyline.Obstacle)unwrap(obstacle, y.layout.router.polyline.Obstacle.class));
  }

  public List getCells(YRectangle yRectangle) {
    return delegee.getCells((y.geom.YRectangle)unwrap(yRectangle, y.geom.YRectangle.class));
  }

  public YRectangle getBounds() {
    return (YRectangle)wrap( delegee.getBounds(), YRectangle.class );
  }

}
