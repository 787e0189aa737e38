// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class AspectRatioComponentLayerer {
  public AspectRatioComponentLayerer() {}
  public void assignLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  private double desiredAspectRatio;
  public double getDesiredAspectRatio() { return desiredAspectRatio; }
  public java.lang.Object getSingleComponentLayerer() { return null; }
  private boolean considerNodeSize;
  public boolean isConsiderNodeSize() { return considerNodeSize; }
  public void setConsiderNodeSize(boolean a0) { this.considerNodeSize = a0; }
  public void setDesiredAspectRatio(double a0) { this.desiredAspectRatio = a0; }
  public void setSingleComponentLayerer(y.layout.hierarchic.incremental.Layerer a0) { }
}
