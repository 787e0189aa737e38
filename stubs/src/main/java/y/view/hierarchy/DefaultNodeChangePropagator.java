// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class DefaultNodeChangePropagator {
  public DefaultNodeChangePropagator() {}
  public void onGraph2DEvent(y.view.Graph2DEvent a0) { }
}
