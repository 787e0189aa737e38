// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ShadowNodePainter {
  public ShadowNodePainter() {}
  public y.view.GenericNodeRealizer.Painter getPainterDelegate() { return null; }
  private java.awt.Color shadowColor;
  public java.awt.Color getShadowColor() { return shadowColor; }
  private int shadowDistanceX;
  public int getShadowDistanceX() { return shadowDistanceX; }
  private int shadowDistanceY;
  public int getShadowDistanceY() { return shadowDistanceY; }
  public void paint(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
  public void paintSloppy(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
  public void setShadowColor(java.awt.Color a0) { this.shadowColor = a0; }
  public void setShadowDistance(int a0, int a1) { }
  public void setShadowDistanceX(int a0) { this.shadowDistanceX = a0; }
  public void setShadowDistanceY(int a0) { this.shadowDistanceY = a0; }
}
