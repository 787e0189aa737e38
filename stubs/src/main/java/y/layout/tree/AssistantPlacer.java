// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class AssistantPlacer extends y.layout.tree.AbstractRotatableNodePlacer {
  public AssistantPlacer() {}
  private y.layout.tree.NodePlacer childNodePlacer;
  public y.layout.tree.NodePlacer getChildNodePlacer() { return childNodePlacer; }
  public void setChildNodePlacer(y.layout.tree.NodePlacer a0) { this.childNodePlacer = a0; }
}
