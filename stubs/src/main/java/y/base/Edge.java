// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

public class Edge {
  Graph graph;
  int index;
  final Node source;
  final Node target;
  protected Edge(Graph graph, Node source, Node target) { this.graph = graph; this.source = source; this.target = target; }
  public Graph getGraph() { return graph; }
  public int index() { return index; }
  public Node source() { return source; }
  public Node target() { return target; }
  public Node opposite(Node n) { return n == source ? target : source; }
  public boolean isSelfLoop() { return source == target; }
  public String toString() { return "edge " + index + " (" + source.index + "->" + target.index + ")"; }
}
