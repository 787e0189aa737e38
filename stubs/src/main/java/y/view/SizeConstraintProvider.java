// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class SizeConstraintProvider {
  public SizeConstraintProvider() {}
  public y.geom.YDimension getMaximumSize() { return null; }
  public y.geom.YDimension getMinimumSize() { return null; }
  public static class Default {
    public Default() {}
    private y.geom.YDimension maximumSize;
    public y.geom.YDimension getMaximumSize() { return maximumSize; }
    private y.geom.YDimension minimumSize;
    public y.geom.YDimension getMinimumSize() { return minimumSize; }
    public void setMaximumSize(y.geom.YDimension a0) { this.maximumSize = a0; }
    public void setMinimumSize(y.geom.YDimension a0) { this.minimumSize = a0; }
  }
}
