// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class ARNodePlacer extends y.layout.tree.AbstractNodePlacer {
  public ARNodePlacer() {}
  /**
   * Returns null here; the library returns a comparator that orders children by their current
   * positions.
   */
  public java.util.Comparator createFromSketchComparator() { return null; }
  private double aspectRatio;
  public double getAspectRatio() { return aspectRatio; }
  private byte fillStyle;
  public byte getFillStyle() { return fillStyle; }
  private double horizontalDistance;
  public double getHorizontalDistance() { return horizontalDistance; }
  private double verticalDistance;
  public double getVerticalDistance() { return verticalDistance; }
  private boolean horizontal;
  public boolean isHorizontal() { return horizontal; }
  public void setAspectRatio(double a0) { this.aspectRatio = a0; }
  public void setFillStyle(byte a0) { this.fillStyle = a0; }
  public void setHorizontal(boolean a0) { this.horizontal = a0; }
  public void setHorizontalDistance(double a0) { this.horizontalDistance = a0; }
  public void setVerticalDistance(double a0) { this.verticalDistance = a0; }
}
