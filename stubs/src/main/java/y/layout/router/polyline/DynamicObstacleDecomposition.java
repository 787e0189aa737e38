// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

/**
 * init, clear and the listener methods do nothing here, and every cell, neighbor and obstacle
 * query returns null instead of the lists the library builds from the obstacles.
 */
public class DynamicObstacleDecomposition {
  public DynamicObstacleDecomposition() {}
  public void addDynamicDecompositionListener(y.layout.router.polyline.DynamicDecomposition.Listener a0) { }
  public void clear() { }
  public y.geom.YRectangle getBounds() { return null; }
  public java.util.List getCells(y.geom.YRectangle a0) { return null; }
  public java.util.List getCells(y.layout.router.polyline.Obstacle a0) { return null; }
  private double cutObstacleCost;
  public double getCutObstacleCost() { return cutObstacleCost; }
  public java.util.List getNeighbors(y.layout.router.polyline.PartitionCell a0) { return null; }
  public java.util.List getObstacles(y.layout.router.polyline.PartitionCell a0) { return null; }
  private double unbalancedObstaclesCost;
  public double getUnbalancedObstaclesCost() { return unbalancedObstaclesCost; }
  private double unbalancedRatioCost;
  public double getUnbalancedRatioCost() { return unbalancedRatioCost; }
  public void init(java.util.List a0, y.geom.YRectangle a1) { }
  public void removeDynamicDecompositionListener(y.layout.router.polyline.DynamicDecomposition.Listener a0) { }
  public void setCutObstacleCost(double a0) { this.cutObstacleCost = a0; }
  public void setUnbalancedObstaclesCost(double a0) { this.unbalancedObstaclesCost = a0; }
  public void setUnbalancedRatioCost(double a0) { this.unbalancedRatioCost = a0; }
}
