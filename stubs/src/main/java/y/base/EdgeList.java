// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

public class EdgeList extends YList {
  public EdgeList() {}
  public EdgeList(EdgeCursor c) { for (c.toFirst(); c.ok(); c.next()) add(c.edge()); }
  public EdgeCursor edges() { return new EdgeCursor(this); }
  public Edge firstEdge() { return (Edge) first(); }
  public Edge lastEdge() { return (Edge) last(); }
  public Edge popEdge() { return (Edge) pop(); }
  public Edge[] toEdgeArray() { return toArray(new Edge[0]); }
}
