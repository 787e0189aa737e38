// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.grid;

public class ColumnDescriptor {
  public ColumnDescriptor() {}
  /**
   * Always 0 here, so every pair of columns compares equal; the library orders columns by index.
   */
  public int compareTo(java.lang.Object a0) { return 0; }
  private double computedPosition;
  public double getComputedPosition() { return computedPosition; }
  private double computedWidth;
  public double getComputedWidth() { return computedWidth; }
  /**
   * Always 0 here; the library returns the column's position in its grid.
   */
  public int getIndex() { return 0; }
  private double leftInset;
  public double getLeftInset() { return leftInset; }
  private double minimumWidth;
  public double getMinimumWidth() { return minimumWidth; }
  private double originalPosition;
  public double getOriginalPosition() { return originalPosition; }
  private double originalWidth;
  public double getOriginalWidth() { return originalWidth; }
  private double rightInset;
  public double getRightInset() { return rightInset; }
  private double tightness;
  public double getTightness() { return tightness; }
  private boolean indexFixed;
  public boolean isIndexFixed() { return indexFixed; }
  public void setComputedPosition(double a0) { this.computedPosition = a0; }
  public void setComputedWidth(double a0) { this.computedWidth = a0; }
  public void setIndexFixed(boolean a0) { this.indexFixed = a0; }
  public void setLeftInset(double a0) { this.leftInset = a0; }
  public void setMinimumWidth(double a0) { this.minimumWidth = a0; }
  public void setOriginalPosition(double a0) { this.originalPosition = a0; }
  public void setOriginalWidth(double a0) { this.originalWidth = a0; }
  public void setRightInset(double a0) { this.rightInset = a0; }
  public void setTightness(double a0) { this.tightness = a0; }
}
