// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface Graph2DListener {
  void onGraph2DEvent(y.view.Graph2DEvent a0);
}
