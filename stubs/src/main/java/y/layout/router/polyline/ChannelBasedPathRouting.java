// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

public class ChannelBasedPathRouting {
  public ChannelBasedPathRouting() {}
  public void cleanup() { }
  public void initialize(y.layout.router.polyline.PathSearchConfiguration a0) { }
  public void route(y.base.EdgeList a0, y.layout.router.polyline.PathSearchResult a1) { }
}
