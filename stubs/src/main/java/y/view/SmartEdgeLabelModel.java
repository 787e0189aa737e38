// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Only the angle, distance and auto flags are kept. Placements, candidates and parameters all come
 * back null, whereas the library computes them from the layouts.
 */
public class SmartEdgeLabelModel {
  public SmartEdgeLabelModel() {}
  public java.lang.Object createDiscreteModelParameter(int a0) { return null; }
  public java.lang.Object createModelParameter(y.geom.OrientedRectangle a0, y.layout.EdgeLayout a1, y.layout.NodeLayout a2, y.layout.NodeLayout a3) { return null; }
  public y.view.MoveLabelMode.MoveLabelHelper createMoveLabelHelper() { return null; }
  public java.lang.Object createRelativeModelParameter(y.geom.OrientedRectangle a0, y.layout.EdgeLayout a1, y.layout.NodeLayout a2, y.layout.NodeLayout a3) { return null; }
  private double defaultAngle;
  public double getDefaultAngle() { return defaultAngle; }
  private double defaultDistance;
  public double getDefaultDistance() { return defaultDistance; }
  public java.lang.Object getDefaultParameter() { return null; }
  public y.base.YList getLabelCandidates(y.layout.EdgeLabelLayout a0, y.layout.EdgeLayout a1, y.layout.NodeLayout a2, y.layout.NodeLayout a3) { return null; }
  public y.geom.OrientedRectangle getLabelPlacement(y.geom.YDimension a0, y.layout.EdgeLayout a1, y.layout.NodeLayout a2, y.layout.NodeLayout a3, java.lang.Object a4) { return null; }
  private boolean autoFlippingEnabled;
  public boolean isAutoFlippingEnabled() { return autoFlippingEnabled; }
  private boolean autoRotationEnabled;
  public boolean isAutoRotationEnabled() { return autoRotationEnabled; }
  public void setAutoFlippingEnabled(boolean a0) { this.autoFlippingEnabled = a0; }
  public void setAutoRotationEnabled(boolean a0) { this.autoRotationEnabled = a0; }
  public void setDefaultAngle(double a0) { this.defaultAngle = a0; }
  public void setDefaultDistance(double a0) { this.defaultDistance = a0; }
}
