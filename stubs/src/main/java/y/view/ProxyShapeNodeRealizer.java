// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Keeps no realizer list: adds are ignored and realizerCount is always 0, unlike the library's.
 */
public class ProxyShapeNodeRealizer extends y.view.ShapeNodeRealizer {
  public ProxyShapeNodeRealizer() {}
  public void addRealizer(y.view.NodeRealizer a0) { }
  private double centerX;
  private double centerY;
  private java.awt.Color fillColor;
  private java.awt.Color fillColor2;
  private y.view.NodeLabel label;
  private java.lang.String labelText;
  private byte layer;
  private java.awt.Color lineColor;
  private y.view.LineType lineType;
  public y.view.NodeRealizer getRealizer(int a0) { return null; }
  private y.view.NodeRealizer realizerDelegate;
  public y.view.NodeRealizer getRealizerDelegate() { return realizerDelegate; }
  private boolean transparent;
  private boolean visible;
  public int realizerCount() { return 0; }
  public void removeRealizer(y.view.NodeRealizer a0) { }
  public void setRealizer(int a0, y.view.NodeRealizer a1) { }
  public void setRealizerDelegate(y.view.NodeRealizer a0) { this.realizerDelegate = a0; }
}
