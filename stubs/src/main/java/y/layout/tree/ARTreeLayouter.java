// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class ARTreeLayouter extends y.layout.CanonicMultiStageLayouter {
  public ARTreeLayouter() {}
  /**
   * Always false here, and doLayoutCore is empty; the library accepts trees and arranges them.
   */
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
  private double aspectRatio;
  public double getAspectRatio() { return aspectRatio; }
  private double bendDistance;
  public double getBendDistance() { return bendDistance; }
  private java.util.Comparator comparator;
  public java.util.Comparator getComparator() { return comparator; }
  private double horizontalSpace;
  public double getHorizontalSpace() { return horizontalSpace; }
  private java.lang.Object rootPlacement;
  public java.lang.Object getRootPlacement() { return rootPlacement; }
  private java.lang.Object routingPolicy;
  public java.lang.Object getRoutingPolicy() { return routingPolicy; }
  private double verticalSpace;
  public double getVerticalSpace() { return verticalSpace; }
  public void setAspectRatio(double a0) { this.aspectRatio = a0; }
  public void setBendDistance(double a0) { this.bendDistance = a0; }
  public void setComparator(java.util.Comparator a0) { this.comparator = a0; }
  public void setHorizontalSpace(double a0) { this.horizontalSpace = a0; }
  public void setRootPlacement(java.lang.Object a0) { this.rootPlacement = a0; }
  public void setRoutingPolicy(java.lang.Object a0) { this.routingPolicy = a0; }
  public void setVerticalSpace(double a0) { this.verticalSpace = a0; }
}
