// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class DefaultGraphLayout {
  public DefaultGraphLayout() {}
  public java.awt.Rectangle getBoundingBox() { return null; }
  public y.layout.EdgeLabelLayout[] getEdgeLabelLayout(java.lang.Object a0) { return null; }
  public y.layout.EdgeLayout getEdgeLayout(java.lang.Object a0) { return null; }
  public y.layout.NodeLabelLayout[] getNodeLabelLayout(java.lang.Object a0) { return null; }
  public y.layout.NodeLayout getNodeLayout(java.lang.Object a0) { return null; }
  public void setEdgeLabelLayout(java.lang.Object a0, y.layout.EdgeLabelLayout[] a1) { }
  public void setEdgeLayout(java.lang.Object a0, y.layout.EdgeLayout a1) { }
  public void setNodeLabelLayout(java.lang.Object a0, y.layout.NodeLabelLayout[] a1) { }
  public void setNodeLayout(java.lang.Object a0, y.layout.NodeLayout a1) { }
}
