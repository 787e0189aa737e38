// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Selections {
  public Selections() {}
  public static class SelectionStateObserver {
    public SelectionStateObserver() {}
    public void onGraph2DSelectionEvent(y.view.Graph2DSelectionEvent a0) { }
    public void onGraphEvent(y.base.GraphEvent a0) { }
  }
}
