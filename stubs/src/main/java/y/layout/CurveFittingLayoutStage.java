// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class CurveFittingLayoutStage extends y.layout.AbstractLayoutStage {
  public CurveFittingLayoutStage() {}
  private double maximumError;
  public double getMaximumError() { return maximumError; }
  private java.lang.Object selectedEdgesDpKey;
  public java.lang.Object getSelectedEdgesDpKey() { return selectedEdgesDpKey; }
  private double straightControlPointRatio;
  public double getStraightControlPointRatio() { return straightControlPointRatio; }
  public void setMaximumError(double a0) { this.maximumError = a0; }
  public void setSelectedEdgesDpKey(java.lang.Object a0) { this.selectedEdgesDpKey = a0; }
  public void setStraightControlPointRatio(double a0) { this.straightControlPointRatio = a0; }
}
