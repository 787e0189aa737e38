// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.grid;

public class RowDescriptor {
  public RowDescriptor() {}
  /**
   * Always 0 here, so every pair of rows compares equal; the library orders rows by index.
   */
  public int compareTo(java.lang.Object a0) { return 0; }
  private double bottomInset;
  public double getBottomInset() { return bottomInset; }
  private double computedHeight;
  public double getComputedHeight() { return computedHeight; }
  private double computedPosition;
  public double getComputedPosition() { return computedPosition; }
  /**
   * Always 0 here; the library returns the row's position in its grid.
   */
  public int getIndex() { return 0; }
  private double minimumHeight;
  public double getMinimumHeight() { return minimumHeight; }
  private double originalHeight;
  public double getOriginalHeight() { return originalHeight; }
  private double originalPosition;
  public double getOriginalPosition() { return originalPosition; }
  private double tightness;
  public double getTightness() { return tightness; }
  private double topInset;
  public double getTopInset() { return topInset; }
  private boolean indexFixed;
  public boolean isIndexFixed() { return indexFixed; }
  public void setBottomInset(double a0) { this.bottomInset = a0; }
  public void setComputedHeight(double a0) { this.computedHeight = a0; }
  public void setComputedPosition(double a0) { this.computedPosition = a0; }
  public void setIndexFixed(boolean a0) { this.indexFixed = a0; }
  public void setMinimumHeight(double a0) { this.minimumHeight = a0; }
  public void setOriginalHeight(double a0) { this.originalHeight = a0; }
  public void setOriginalPosition(double a0) { this.originalPosition = a0; }
  public void setTightness(double a0) { this.tightness = a0; }
  public void setTopInset(double a0) { this.topInset = a0; }
}
