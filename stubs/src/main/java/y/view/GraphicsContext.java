// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class GraphicsContext {
  public GraphicsContext() {}
  private y.view.Graph2DView graph2DView;
  public y.view.Graph2DView getGraph2DView() { return graph2DView; }
  private java.awt.geom.AffineTransform viewTransform;
  public java.awt.geom.AffineTransform getViewTransform() { return viewTransform; }
  private boolean exportPainting;
  public boolean isExportPainting() { return exportPainting; }
  private boolean printing;
  public boolean isPrinting() { return printing; }
  public void setExportPainting(boolean a0) { this.exportPainting = a0; }
  public void setGraph2DView(y.view.Graph2DView a0) { this.graph2DView = a0; }
  public void setPrinting(boolean a0) { this.printing = a0; }
  public void setViewTransform(java.awt.geom.AffineTransform a0) { this.viewTransform = a0; }
}
