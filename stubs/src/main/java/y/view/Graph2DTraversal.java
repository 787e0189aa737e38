// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DTraversal {
  public Graph2DTraversal() {}
  public java.util.Iterator firstToLast(y.view.Graph2D a0, int a1) { return null; }
  public java.util.Iterator lastToFirst(y.view.Graph2D a0, int a1) { return null; }
}
