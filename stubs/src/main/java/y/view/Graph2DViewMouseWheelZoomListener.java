// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DViewMouseWheelZoomListener {
  public Graph2DViewMouseWheelZoomListener() {}
  /**
   * Does nothing in this stub, so the wheel never zooms and the stored limits are unused. yFiles
   * attaches the listener to the view.
   */
  public void addToCanvas(y.view.Graph2DView a0) { }
  private double maximumZoom;
  public double getMaximumZoom() { return maximumZoom; }
  private double minimumZoom;
  public double getMinimumZoom() { return minimumZoom; }
  private java.awt.Color zoomIndicatorColor;
  public java.awt.Color getZoomIndicatorColor() { return zoomIndicatorColor; }
  private boolean centerZooming;
  public boolean isCenterZooming() { return centerZooming; }
  private boolean downInZooming;
  public boolean isDownInZooming() { return downInZooming; }
  private boolean limitMinimumZoomByContentSize;
  public boolean isLimitMinimumZoomByContentSize() { return limitMinimumZoomByContentSize; }
  private boolean zoomIndicatorShowing;
  public boolean isZoomIndicatorShowing() { return zoomIndicatorShowing; }
  public void mouseWheelMoved(java.awt.event.MouseWheelEvent a0) { }
  public void removeFromCanvas(y.view.Graph2DView a0) { }
  public void setCenterZooming(boolean a0) { this.centerZooming = a0; }
  public void setDownInZooming(boolean a0) { this.downInZooming = a0; }
  public void setLimitMinimumZoomByContentSize(boolean a0) { this.limitMinimumZoomByContentSize = a0; }
  public void setMaximumZoom(double a0) { this.maximumZoom = a0; }
  public void setMinimumZoom(double a0) { this.minimumZoom = a0; }
  public void setZoomIndicatorColor(java.awt.Color a0) { this.zoomIndicatorColor = a0; }
  public void setZoomIndicatorShowing(boolean a0) { this.zoomIndicatorShowing = a0; }
}
