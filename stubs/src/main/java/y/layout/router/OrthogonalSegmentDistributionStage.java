// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router;

/**
 * Settings round-trip through plain fields, except the grid offset, which this stub drops.
 */
public class OrthogonalSegmentDistributionStage extends y.layout.AbstractLayoutStage {
  public OrthogonalSegmentDistributionStage() {}
  private java.lang.Object affectedEdgesDPKey;
  public java.lang.Object getAffectedEdgesDPKey() { return affectedEdgesDPKey; }
  /**
   * This stub always gives 0 for both offsets, whatever setGridOffset received; the library
   * returns the stored values.
   */
  public double getGridOffsetX() { return 0d; }
  public double getGridOffsetY() { return 0d; }
  private double gridWidth;
  public double getGridWidth() { return gridWidth; }
  private double preferredDistance;
  public double getPreferredDistance() { return preferredDistance; }
  private boolean gridEnabled;
  public boolean isGridEnabled() { return gridEnabled; }
  private boolean gridWidthAdjustable;
  public boolean isGridWidthAdjustable() { return gridWidthAdjustable; }
  private boolean lockFirstAndLastSegment;
  public boolean isLockFirstAndLastSegment() { return lockFirstAndLastSegment; }
  private boolean preferredDistanceAdjustable;
  public boolean isPreferredDistanceAdjustable() { return preferredDistanceAdjustable; }
  public void setAffectedEdgesDPKey(java.lang.Object a0) { this.affectedEdgesDPKey = a0; }
  public void setGridEnabled(boolean a0) { this.gridEnabled = a0; }
  /**
   * This stub ignores both values, while the library stores them as the grid offset.
   */
  public void setGridOffset(double a0, double a1) { }
  public void setGridWidth(double a0) { this.gridWidth = a0; }
  public void setGridWidthAdjustable(boolean a0) { this.gridWidthAdjustable = a0; }
  public void setLockFirstAndLastSegment(boolean a0) { this.lockFirstAndLastSegment = a0; }
  public void setPreferredDistance(double a0) { this.preferredDistance = a0; }
  public void setPreferredDistanceAdjustable(boolean a0) { this.preferredDistanceAdjustable = a0; }
}
