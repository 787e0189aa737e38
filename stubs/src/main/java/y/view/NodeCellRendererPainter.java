// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class NodeCellRendererPainter {
  public NodeCellRendererPainter() {}
  public NodeCellRendererPainter(y.view.NodeCellRenderer a0, y.base.DataProvider a1) {}
  protected java.lang.Object getNodeCellRendererComponent(y.view.Graph2DView a0, y.view.NodeRealizer a1, boolean a2) { return null; }
  protected void paintNode(y.view.NodeRealizer a0, java.awt.Graphics2D a1, boolean a2) { }
  protected void paintSloppy(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
}
