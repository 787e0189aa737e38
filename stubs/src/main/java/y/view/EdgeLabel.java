// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class EdgeLabel extends y.view.YLabel implements y.layout.EdgeLabelLayout {
  private EdgeRealizer realizer;
  public EdgeLabel() {}
  public EdgeLabel(String text) { super(text); }
  public void bindRealizer(y.view.EdgeRealizer a0) { realizer = a0; }
  /**
   * The clone copies only the text. Model, placement, distance and ratio are not copied, unlike
   * yFiles.
   */
  public java.lang.Object clone() { EdgeLabel l = new EdgeLabel(getText()); return l; }
  public java.lang.Object getBestModelParameterForLocation(double a0, double a1) { return null; }
  public java.lang.Object getBestModelParameterForOffset(double a0, double a1) { return null; }
  private double distance;
  public double getDistance() { return distance; }
  public y.base.Edge getEdge() { return realizer == null ? null : realizer.getEdge(); }
  private y.layout.EdgeLabelModel labelModel;
  public y.layout.EdgeLabelModel getLabelModel() { return labelModel; }
  public java.lang.Object getModelParameter() { return null; }
  public byte[] getModelPositions() { return null; }
  public y.view.EdgeRealizer getOwner() { return realizer; }
  private byte preferredPlacement;
  public byte getPreferredPlacement() { return preferredPlacement; }
  private y.layout.PreferredPlacementDescriptor preferredPlacementDescriptor;
  public y.layout.PreferredPlacementDescriptor getPreferredPlacementDescriptor() { return preferredPlacementDescriptor; }
  private double ratio;
  public double getRatio() { return ratio; }
  public y.view.EdgeRealizer getRealizer() { return realizer; }
  protected y.geom.YPoint anchor() { return realizer == null ? super.anchor() : realizer.pathMiddle(); }
  public boolean hasFreePositioning() { return false; }
  public boolean hasSliderPositioning() { return false; }
  public void setDistance(double a0) { this.distance = a0; }
  public void setLabelModel(y.layout.EdgeLabelModel a0) { this.labelModel = a0; }
  /**
   * Both arguments are ignored here, whereas yFiles sets both the model and its parameter.
   */
  public void setLabelModel(y.layout.EdgeLabelModel a0, java.lang.Object a1) { }
  public void setPreferredPlacement(byte a0) { this.preferredPlacement = a0; }
  public void setPreferredPlacementDescriptor(y.layout.PreferredPlacementDescriptor a0) { this.preferredPlacementDescriptor = a0; }
  public void setRatio(double a0) { this.ratio = a0; }
}
