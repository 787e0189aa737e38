// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ShapeNodePainter extends y.view.AbstractCustomNodePainter {
  public ShapeNodePainter() {}
  public boolean contains(y.view.NodeRealizer a0, double a1, double a2) { return false; }
  private byte shapeType;
  public byte getShapeType() { return shapeType; }
  private boolean groupDepthFillColorEnabled;
  public boolean isGroupDepthFillColorEnabled() { return groupDepthFillColorEnabled; }
  public void setGroupDepthFillColorEnabled(boolean a0) { this.groupDepthFillColorEnabled = a0; }
  public void setShapeType(byte a0) { this.shapeType = a0; }
}
