// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.orthogonal;

public class CompactOrthogonalLayouter extends y.layout.PartitionLayouter {
  public CompactOrthogonalLayouter() {}
  private double aspectRatio;
  public double getAspectRatio() { return aspectRatio; }
  private int gridSpacing;
  public int getGridSpacing() { return gridSpacing; }
  public void setAspectRatio(double a0) { this.aspectRatio = a0; }
  public void setGridSpacing(int a0) { this.gridSpacing = a0; }
}
