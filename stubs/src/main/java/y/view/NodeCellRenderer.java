// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface NodeCellRenderer {
  javax.swing.JComponent getNodeCellRendererComponent(y.view.Graph2DView a0, y.view.NodeRealizer a1, java.lang.Object a2, boolean a3);
}
