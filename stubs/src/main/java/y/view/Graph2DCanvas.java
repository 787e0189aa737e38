// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DCanvas extends javax.swing.JComponent {
  public Graph2DCanvas() {}
}
