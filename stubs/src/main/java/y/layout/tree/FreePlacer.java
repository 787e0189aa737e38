// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class FreePlacer extends y.layout.tree.AbstractRotatableNodePlacer {
  public FreePlacer() {}
}
