// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class DefaultGraph2DTraversal {
  public DefaultGraph2DTraversal() {}
  public java.util.Iterator firstToLast(y.view.Graph2D a0, int a1) { return null; }
  private boolean edgesFirst;
  public boolean isEdgesFirst() { return edgesFirst; }
  private boolean hierarchicOrder;
  public boolean isHierarchicOrder() { return hierarchicOrder; }
  private boolean nestedEdgeOrder;
  public boolean isNestedEdgeOrder() { return nestedEdgeOrder; }
  public java.util.Iterator lastToFirst(y.view.Graph2D a0, int a1) { return null; }
  public void setEdgesFirst(boolean a0) { this.edgesFirst = a0; }
  public void setHierarchicOrder(boolean a0) { this.hierarchicOrder = a0; }
  public void setNestedEdgeOrder(boolean a0) { this.nestedEdgeOrder = a0; }
}
