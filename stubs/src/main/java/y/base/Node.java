// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Node {
  Graph graph;
  int index;
  final List<Edge> inList = new ArrayList<>();
  final List<Edge> outList = new ArrayList<>();
  protected Node(Graph graph) { this.graph = graph; }
  public Graph getGraph() { return graph; }
  public int index() { return index; }
  List<Edge> edgeList() { List<Edge> all = new ArrayList<>(outList); for (Edge e : inList) if (!all.contains(e)) all.add(e); return all; }
  public EdgeCursor inEdges() { return new EdgeCursor(inList); }
  public EdgeCursor outEdges() { return new EdgeCursor(outList); }
  public EdgeCursor edges() { return new EdgeCursor(edgeList()); }
  public int inDegree() { return inList.size(); }
  public int outDegree() { return outList.size(); }
  public int degree() { return inList.size() + outList.size(); }
  public Edge firstInEdge() { return inList.isEmpty() ? null : inList.get(0); }
  public Edge firstOutEdge() { return outList.isEmpty() ? null : outList.get(0); }
  public NodeCursor successors() { List<Node> l = new ArrayList<>(); for (Edge e : outList) l.add(e.target); return new NodeCursor(l); }
  public NodeCursor predecessors() { List<Node> l = new ArrayList<>(); for (Edge e : inList) l.add(e.source); return new NodeCursor(l); }
  public Edge getEdgeTo(Node n) { for (Edge e : outList) if (e.target == n) return e; return null; }
  public Edge getEdge(Node n) { Edge e = getEdgeTo(n); return e != null ? e : n.getEdgeTo(this); }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void sortOutEdges(Comparator c) { outList.sort(c); }
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void sortInEdges(Comparator c) { inList.sort(c); }
  public String toString() { return "node " + index; }
}
