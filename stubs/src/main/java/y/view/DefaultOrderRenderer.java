// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class DefaultOrderRenderer {
  public DefaultOrderRenderer() {}
  private java.lang.Object globalLock;
  public java.lang.Object getGlobalLock() { return globalLock; }
  private y.view.Graph2DTraversal paintOrder;
  public y.view.Graph2DTraversal getPaintOrder() { return paintOrder; }
  private y.view.Graph2DTraversal sloppyPaintOrder;
  public y.view.Graph2DTraversal getSloppyPaintOrder() { return sloppyPaintOrder; }
  public void paint(java.awt.Graphics2D a0, y.view.Graph2D a1) { }
  public void paintSloppy(java.awt.Graphics2D a0, y.view.Graph2D a1) { }
  public void setGlobalLock(java.lang.Object a0) { this.globalLock = a0; }
  public void setPaintOrder(y.view.Graph2DTraversal a0) { this.paintOrder = a0; }
  public void setSloppyPaintOrder(y.view.Graph2DTraversal a0) { this.sloppyPaintOrder = a0; }
}
