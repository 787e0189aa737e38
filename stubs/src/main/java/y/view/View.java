// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface View {
  default java.awt.Component getComponent() { return null; }
  default java.awt.Frame getFrame() { return null; }
  default y.view.Graph2D getGraph2D() { return null; }
  default void updateView() { }
  default void updateView(double a0, double a1, double a2, double a3) { }
}
