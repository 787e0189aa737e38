// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AutoRotationSliderEdgeLabelModel {
  public AutoRotationSliderEdgeLabelModel() {}
  public java.lang.Object createModelParameter(y.geom.OrientedRectangle a0, y.layout.EdgeLayout a1, y.layout.NodeLayout a2, y.layout.NodeLayout a3) { return null; }
  private double anchorRatioX;
  public double getAnchorRatioX() { return anchorRatioX; }
  private double anchorRatioY;
  public double getAnchorRatioY() { return anchorRatioY; }
  private double angle;
  public double getAngle() { return angle; }
  public java.lang.Object getDefaultParameter() { return null; }
  private double density;
  public double getDensity() { return density; }
  private double distance;
  public double getDistance() { return distance; }
  /**
   * Returns null here, as do getLabelPlacement, createModelParameter and getDefaultParameter; the
   * library computes candidates and placements from the edge and node layouts.
   */
  public y.base.YList getLabelCandidates(y.layout.EdgeLabelLayout a0, y.layout.EdgeLayout a1, y.layout.NodeLayout a2, y.layout.NodeLayout a3) { return null; }
  public y.geom.OrientedRectangle getLabelPlacement(y.geom.YDimension a0, y.layout.EdgeLayout a1, y.layout.NodeLayout a2, y.layout.NodeLayout a3, java.lang.Object a4) { return null; }
  public double getRotationAngle(y.layout.EdgeLayout a0, y.layout.NodeLayout a1, y.layout.NodeLayout a2, java.lang.Object a3) { return 0d; }
  public double getRotationAngle(y.view.EdgeLabel a0) { return 0d; }
  public void setAnchorRatioX(double a0) { this.anchorRatioX = a0; }
  public void setAnchorRatioY(double a0) { this.anchorRatioY = a0; }
  public void setAngle(double a0) { this.angle = a0; }
  public void setDensity(double a0) { this.density = a0; }
  public void setDistance(double a0) { this.distance = a0; }
  public static class Handler {
    public Handler() {}
    public void onHandleDeserialization(y.io.graphml.input.DeserializationEvent a0) { }
    public void onHandleSerialization(y.io.graphml.output.SerializationEvent a0) { }
  }
}
