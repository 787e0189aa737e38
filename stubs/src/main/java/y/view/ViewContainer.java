// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface ViewContainer {
  default void addViewChangeListener(y.view.ViewChangeListener a0) { }
  default y.view.View getCurrentView() { return null; }
  default y.view.ViewControl getViewControl() { return null; }
}
