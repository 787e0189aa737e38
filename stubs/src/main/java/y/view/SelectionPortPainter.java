// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class SelectionPortPainter {
  public SelectionPortPainter() {}
  private byte style;
  public byte getStyle() { return style; }
  public void paint(y.view.NodePort a0, java.awt.Graphics2D a1) { }
  public void setStyle(byte a0) { this.style = a0; }
}
