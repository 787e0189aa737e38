// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import y.layout.NodeLabelLayout;

public class NodeLabel extends YLabel implements NodeLabelLayout {
  private NodeRealizer realizer;
  public NodeLabel() {}
  public NodeLabel(String text) { super(text); }
  public void bindRealizer(NodeRealizer r) { realizer = r; }
  public NodeRealizer getRealizer() { return realizer; }
  public y.base.Node getNode() { return realizer == null ? null : realizer.getNode(); }
  protected y.geom.YPoint anchor() { return realizer == null ? super.anchor() : new y.geom.YPoint(realizer.getCenterX(), realizer.getCenterY()); }
}
