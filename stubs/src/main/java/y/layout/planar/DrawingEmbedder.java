// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class DrawingEmbedder {
  public DrawingEmbedder() {}
  public void dispose() { }
  public void embed() { }
  private boolean keepBends;
  public boolean getKeepBends() { return keepBends; }
  public void setKeepBends(boolean a0) { this.keepBends = a0; }
  public void setNoLayoutEdgeMap(y.base.EdgeMap a0) { }
  public void setNoLayoutNodeMap(y.base.NodeMap a0) { }
  public void setPlanarInformation(y.layout.planar.PlanarInformation a0) { }
}
