// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AbstractSnapContext {
  public AbstractSnapContext() {}
  /**
   * Adding lines or results does nothing here, so nothing is stored; the library records them for
   * snapping.
   */
  public void addSnapLine(y.view.SnapLine a0) { }
  public void addSnapResult(y.view.SnapResult a0) { }
  public void cleanUp() { }
  public void clearAdditionalSnapLines() { }
  public void clearAdditionalSnapResults() { }
  public y.view.Drawable getDrawable() { return null; }
  private y.geom.YPoint initialCoordinates;
  public y.geom.YPoint getInitialCoordinates() { return initialCoordinates; }
  private double snapDistance;
  public double getSnapDistance() { return snapDistance; }
  private java.awt.Color snapLineColor;
  public java.awt.Color getSnapLineColor() { return snapLineColor; }
  private y.view.Graph2DView view;
  public y.view.Graph2DView getView() { return view; }
  private boolean renderingSnapLines;
  public boolean isRenderingSnapLines() { return renderingSnapLines; }
  public void removeSnapResult(y.view.SnapResult a0) { }
  public void resetResults() { }
  public void setInitialCoordinates(y.geom.YPoint a0) { this.initialCoordinates = a0; }
  public void setRenderingSnapLines(boolean a0) { this.renderingSnapLines = a0; }
  public void setSnapDistance(double a0) { this.snapDistance = a0; }
  public void setSnapLineColor(java.awt.Color a0) { this.snapLineColor = a0; }
  public void setView(y.view.Graph2DView a0) { this.view = a0; }
}
