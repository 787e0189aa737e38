// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

/**
 * getCell always returns null in this stub, while the library returns the cell that this entrance
 * leads into.
 */
public class CellEntrance {
  public CellEntrance() {}
  public y.layout.router.polyline.PartitionCell getCell() { return null; }
  private double costs;
  public double getCosts() { return costs; }
  private y.layout.Direction enterDirection;
  public y.layout.Direction getEnterDirection() { return enterDirection; }
  private y.layout.router.polyline.OrthogonalInterval enterInterval;
  public y.layout.router.polyline.OrthogonalInterval getEnterInterval() { return enterInterval; }
  private double heuristicCosts;
  public double getHeuristicCosts() { return heuristicCosts; }
  private y.layout.router.polyline.EdgeCellInfo previousEdgeCellInfo;
  public y.layout.router.polyline.EdgeCellInfo getPreviousEdgeCellInfo() { return previousEdgeCellInfo; }
  private y.layout.router.polyline.CellEntrance previousEntrance;
  public y.layout.router.polyline.CellEntrance getPreviousEntrance() { return previousEntrance; }
  public void setCosts(double a0) { this.costs = a0; }
  public void setEnterDirection(y.layout.Direction a0) { this.enterDirection = a0; }
  public void setEnterInterval(y.layout.router.polyline.OrthogonalInterval a0) { this.enterInterval = a0; }
  public void setHeuristicCosts(double a0) { this.heuristicCosts = a0; }
  public void setPreviousEdgeCellInfo(y.layout.router.polyline.EdgeCellInfo a0) { this.previousEdgeCellInfo = a0; }
  public void setPreviousEntrance(y.layout.router.polyline.CellEntrance a0) { this.previousEntrance = a0; }
}
