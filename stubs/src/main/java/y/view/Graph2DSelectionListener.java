// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface Graph2DSelectionListener {
  void onGraph2DSelectionEvent(y.view.Graph2DSelectionEvent a0);
}
