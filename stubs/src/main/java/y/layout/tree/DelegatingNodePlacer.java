// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class DelegatingNodePlacer extends y.layout.tree.AbstractRotatableNodePlacer {
  public DelegatingNodePlacer() {}
  private byte orientation;
  public byte getOrientation() { return orientation; }
  public y.layout.tree.NodePlacer getPlacerLowerRight() { return null; }
  public y.layout.tree.NodePlacer getPlacerUpperLeft() { return null; }
  public void setOrientation(byte a0) { this.orientation = a0; }
}
