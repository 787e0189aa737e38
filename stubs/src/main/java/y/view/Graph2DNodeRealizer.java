// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DNodeRealizer extends y.view.ShapeNodeRealizer {
  public Graph2DNodeRealizer() {}
  private boolean applyClipping;
  public boolean getApplyClipping() { return applyClipping; }
  private boolean applyTransformation;
  public boolean getApplyTransformation() { return applyTransformation; }
  private y.view.Graph2D innerGraph;
  public y.view.Graph2D getInnerGraph() { return innerGraph; }
  private boolean expanded;
  public boolean isExpanded() { return expanded; }
  public void setApplyClipping(boolean a0) { this.applyClipping = a0; }
  public void setApplyTransformation(boolean a0) { this.applyTransformation = a0; }
  public void setExpanded(boolean a0) { this.expanded = a0; }
  public void setInnerGraph(y.view.Graph2D a0) { this.innerGraph = a0; }
}
