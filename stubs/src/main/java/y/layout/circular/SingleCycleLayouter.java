// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.circular;

public class SingleCycleLayouter extends y.layout.CanonicMultiStageLayouter {
  public SingleCycleLayouter() {}
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  /**
   * Empty here; the library places the nodes on a circle.
   */
  public void doLayoutCore(y.layout.LayoutGraph a0) { }
  private boolean automaticRadius;
  public boolean getAutomaticRadius() { return automaticRadius; }
  private double fixedRadius;
  public double getFixedRadius() { return fixedRadius; }
  private double initialAngle;
  public double getInitialAngle() { return initialAngle; }
  /**
   * Always 0 here; the library reports the radius used by the last layout run.
   */
  public double getLastAppliedRadius() { return 0d; }
  private int minimalNodeDistance;
  public int getMinimalNodeDistance() { return minimalNodeDistance; }
  private double minimalRadius;
  public double getMinimalRadius() { return minimalRadius; }
  private y.algo.NodeSequencer nodeSequencer;
  public y.algo.NodeSequencer getNodeSequencer() { return nodeSequencer; }
  private boolean fromSketchModeEnabled;
  public boolean isFromSketchModeEnabled() { return fromSketchModeEnabled; }
  public void setAutomaticRadius(boolean a0) { this.automaticRadius = a0; }
  public void setFixedRadius(double a0) { this.fixedRadius = a0; }
  public void setFromSketchModeEnabled(boolean a0) { this.fromSketchModeEnabled = a0; }
  public void setInitialAngle(double a0) { this.initialAngle = a0; }
  public void setMinimalNodeDistance(int a0) { this.minimalNodeDistance = a0; }
  public void setMinimalRadius(double a0) { this.minimalRadius = a0; }
  public void setNodeSequencer(y.algo.NodeSequencer a0) { this.nodeSequencer = a0; }
}
