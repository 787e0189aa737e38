// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.transformer;

public class GraphTransformer extends y.layout.CanonicMultiStageLayouter {
  public GraphTransformer() {}
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  /**
   * Does nothing here; the library transforms the graph's layout.
   */
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
  private y.layout.Layouter coreLayouter;
  public y.layout.Layouter getCoreLayouter() { return coreLayouter; }
  private int operation;
  public int getOperation() { return operation; }
  private double preferredHeight;
  public double getPreferredHeight() { return preferredHeight; }
  private double preferredWidth;
  public double getPreferredWidth() { return preferredWidth; }
  private double rotationAngle;
  public double getRotationAngle() { return rotationAngle; }
  private double scaleFactorX;
  public double getScaleFactorX() { return scaleFactorX; }
  private double scaleFactorY;
  public double getScaleFactorY() { return scaleFactorY; }
  private boolean scaleNodeSize;
  public boolean getScaleNodeSize() { return scaleNodeSize; }
  private double translateX;
  public double getTranslateX() { return translateX; }
  private double translateY;
  public double getTranslateY() { return translateY; }
  private boolean bestFitRotationEnabled;
  public boolean isBestFitRotationEnabled() { return bestFitRotationEnabled; }
  public void setBestFitRotationEnabled(boolean a0) { this.bestFitRotationEnabled = a0; }
  public void setCoreLayouter(y.layout.Layouter a0) { this.coreLayouter = a0; }
  public void setOperation(int a0) { this.operation = a0; }
  /**
   * Ignored here; the library sets the preferred width and height.
   */
  public void setPreferedLayoutSize(double a0, double a1) { }
  public void setPreferredHeight(double a0) { this.preferredHeight = a0; }
  public void setPreferredWidth(double a0) { this.preferredWidth = a0; }
  public void setRotationAngle(double a0) { this.rotationAngle = a0; }
  /**
   * Ignored here, as is setScaleFactors; the library sets both the X and Y scale factors.
   */
  public void setScaleFactor(double a0) { }
  public void setScaleFactorX(double a0) { this.scaleFactorX = a0; }
  public void setScaleFactorY(double a0) { this.scaleFactorY = a0; }
  public void setScaleFactors(double a0, double a1) { }
  public void setScaleNodeSize(boolean a0) { this.scaleNodeSize = a0; }
  public void setTranslateX(double a0) { this.translateX = a0; }
  public void setTranslateY(double a0) { this.translateY = a0; }
}
