// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class InterEdgeConfigurator {
  public InterEdgeConfigurator() {}
  public void configureEdge(y.base.Edge a0, boolean a1, y.base.Node a2, y.base.Node a3) { }
}
