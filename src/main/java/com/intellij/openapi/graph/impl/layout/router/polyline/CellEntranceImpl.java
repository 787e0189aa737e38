/*
 * Exposes a y.layout.router.polyline.CellEntrance through the CellEntrance API, forwarding each
 * accessor to the delegee. Object values going in are converted with unwrap to the matching
 * library class, and values coming out pass through wrap with the API class. The chain formed by
 * getPreviousEntrance and setPreviousEntrance, along with the attached interval, direction and
 * edge cell info, is therefore stored in the library objects. Costs and heuristic costs are
 * doubles read and written directly, with no conversion.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.Direction;
import com.intellij.openapi.graph.layout.router.polyline.CellEntrance;
import com.intellij.openapi.graph.layout.router.polyline.EdgeCellInfo;
import com.intellij.openapi.graph.layout.router.polyline.OrthogonalInterval;
import com.intellij.openapi.graph.layout.router.polyline.PartitionCell;

public class CellEntranceImpl extends GraphBase implements CellEntrance {
  private final y.layout.router.polyline.CellEntrance delegee;
  public CellEntranceImpl(final y.layout.router.polyline.CellEntrance delegee){
    super(delegee);
    this.delegee = delegee;
  }

  public String toString() {
    return delegee.toString();}

  public PartitionCell getCell() {
    return (PartitionCell)wrap( delegee.getCell(), PartitionCell.class );
  }

  public CellEntrance getPreviousEntrance() {
    return (CellEntrance)wrap( delegee.getPreviousEntrance(), CellEntrance.class );
  }

  /**
   * The link is stored on the delegee, not in this wrapper, so the argument must be something
   * unwrap can turn into the library CellEntrance.
   */
  public void setPreviousEntrance(CellEntrance cellEntrance) {
    delegee.setPreviousEntrance((y.layout.router.polyline.CellEntrance)unwrap(cellEntrance, y.layout.router.polyline.CellEntrance.class));
  }

  public OrthogonalInterval getEnterInterval() {
    return (OrthogonalInterval)wrap( delegee.getEnterInterval(), OrthogonalInterval.class );
  }

  public void setEnterInterval(OrthogonalInterval orthogonalInterval) {
    delegee.setEnterInterval((y.layout.router.polyline.OrthogonalInterval)unwrap(orthogonalInterval, y.layout.router.polyline.OrthogonalInterval.class));
  }

  public Direction getEnterDirection() {
    return (Direction)wrap( delegee.getEnterDirection(), Direction.class );
  }

  public void setEnterDirection(Direction direction) {
    delegee.setEnterDirection((y.layout.Direction)unwrap(direction, y.layout.Direction.class));
  }

  public double getCosts() {
    return delegee.getCosts();
  }

  /**
   * The value is stored only in the delegee and this wrapper keeps no copy, so any reader going
   * through the same delegee sees the new value.
   */
  public void setCosts(double value) {
    delegee.setCosts(value);
  }

  public double getHeuristicCosts() {
    return delegee.getHeuristicCosts();
  }

  public void setHeuristicCosts(double value) {
    delegee.setHeuristicCosts(value);
  }

  public EdgeCellInfo getPreviousEdgeCellInfo() {
    return (EdgeCellInfo)wrap( delegee.getPreviousEdgeCellInfo(), EdgeCellInfo.class );
  }

  public void setPreviousEdgeCellInfo(EdgeCellInfo edgeCellInfo) {
    delegee.setPreviousEdgeCellInfo((y.layout.router.polyline.EdgeCellInfo)unwrap(edgeCellInfo, y.layout.router.polyline.EdgeCellInfo.class));
  }

}
