// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Only distance is kept; placements, candidates and parameters are null here, unlike the library's
 * computed ones.
 */
public class SmartNodeLabelModel {
  public SmartNodeLabelModel() {}
  public java.lang.Object createAlignedModelParameter(y.geom.OrientedRectangle a0, y.layout.NodeLayout a1, int a2) { return null; }
  public java.lang.Object createDiscreteModelParameter(int a0) { return null; }
  public java.lang.Object createModelParameter(y.geom.OrientedRectangle a0, y.layout.NodeLayout a1) { return null; }
  public java.lang.Object createSpecificModelParameter(double a0, double a1, double a2, double a3, double a4, double a5, double a6, double a7) { return null; }
  public java.lang.Object getDefaultParameter() { return null; }
  private double distance;
  public double getDistance() { return distance; }
  public y.base.YList getLabelCandidates(y.layout.NodeLabelLayout a0, y.layout.NodeLayout a1) { return null; }
  public y.geom.OrientedRectangle getLabelPlacement(y.geom.YDimension a0, y.layout.NodeLayout a1, java.lang.Object a2) { return null; }
  public void setDistance(double a0) { this.distance = a0; }
}
