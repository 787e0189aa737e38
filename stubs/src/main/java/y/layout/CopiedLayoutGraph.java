// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

public class CopiedLayoutGraph extends y.layout.LayoutGraph {
  public CopiedLayoutGraph() {}
  public void commitLayoutToOriginalGraph() { }
  public y.base.Edge createEdge(java.lang.Object a0) { return null; }
  public y.base.Node createNode(java.lang.Object a0) { return null; }
  public y.base.Edge getCopiedEdge(java.lang.Object a0) { return null; }
  public y.base.Node getCopiedNode(java.lang.Object a0) { return null; }
  public y.layout.GraphLayout getLayoutForOriginalGraph() { return null; }
  public java.lang.Object getOriginalEdge(y.base.Edge a0) { return null; }
  public y.base.GraphInterface getOriginalGraph() { return null; }
  public y.layout.GraphLayout getOriginalLayout() { return null; }
  public java.lang.Object getOriginalNode(y.base.Node a0) { return null; }
  public void syncStructure() { }
}
