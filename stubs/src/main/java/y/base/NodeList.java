// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

public class NodeList extends YList {
  public NodeList() {}
  public NodeList(NodeCursor c) { for (c.toFirst(); c.ok(); c.next()) add(c.node()); }
  public NodeCursor nodes() { return new NodeCursor(this); }
  public Node firstNode() { return (Node) first(); }
  public Node lastNode() { return (Node) last(); }
  public Node popNode() { return (Node) pop(); }
  public Node[] toNodeArray() { return toArray(new Node[0]); }
}
