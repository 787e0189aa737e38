// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

import java.util.ArrayList;
import java.util.List;

public class Graph implements GraphInterface {
  final List<Node> nodeList = new ArrayList<>();
  final List<Edge> edgeList = new ArrayList<>();
  private final List<GraphListener> listeners = new ArrayList<>();
  public Graph() {}
  public Node createNode() { Node n = new Node(this); n.index = nodeList.size(); nodeList.add(n); fire(GraphEvent.NODE_CREATION, n); return n; }
  public Edge createEdge(Node source, Node target) {
    Edge e = new Edge(this, source, target); e.index = edgeList.size(); edgeList.add(e);
    source.outList.add(e); target.inList.add(e); fire(GraphEvent.EDGE_CREATION, e); return e;
  }
  /**
   * Removals fire only POST_NODE_REMOVAL and POST_EDGE_REMOVAL here, while the library's graph
   * also fires pre-removal events before an element is taken out.
   */
  public void removeNode(Node n) {
    for (Edge e : new ArrayList<>(n.edgeList())) removeEdge(e);
    nodeList.remove(n); reindex(); n.graph = null; fire(GraphEvent.POST_NODE_REMOVAL, n);
  }
  public void removeEdge(Edge e) {
    if (!edgeList.remove(e)) return;
    e.source.outList.remove(e); e.target.inList.remove(e); reindex(); e.graph = null; fire(GraphEvent.POST_EDGE_REMOVAL, e);
  }
  private void reindex() { for (int i = 0; i < nodeList.size(); i++) nodeList.get(i).index = i; for (int i = 0; i < edgeList.size(); i++) edgeList.get(i).index = i; }
  public void clear() { for (Node n : new ArrayList<>(nodeList)) removeNode(n); }
  public NodeCursor nodes() { return new NodeCursor(nodeList); }
  public EdgeCursor edges() { return new EdgeCursor(edgeList); }
  public int nodeCount() { return nodeList.size(); }
  public int edgeCount() { return edgeList.size(); }
  public int N() { return nodeList.size(); }
  public int E() { return edgeList.size(); }
  public boolean isEmpty() { return nodeList.isEmpty(); }
  public boolean contains(Node n) { return n != null && n.graph == this; }
  public boolean contains(Edge e) { return e != null && e.graph == this; }
  public Node firstNode() { return nodeList.isEmpty() ? null : nodeList.get(0); }
  public Node lastNode() { return nodeList.isEmpty() ? null : nodeList.get(nodeList.size() - 1); }
  public Edge firstEdge() { return edgeList.isEmpty() ? null : edgeList.get(0); }
  public Edge lastEdge() { return edgeList.isEmpty() ? null : edgeList.get(edgeList.size() - 1); }
  public Node[] getNodeArray() { return nodeList.toArray(new Node[0]); }
  public Edge[] getEdgeArray() { return edgeList.toArray(new Edge[0]); }
  public void addGraphListener(GraphListener l) { listeners.add(l); }
  public void removeGraphListener(GraphListener l) { listeners.remove(l); }
  protected void fire(byte type, Object data) { for (GraphListener l : new ArrayList<>(listeners)) l.onGraphEvent(new GraphEvent(this, type, data)); }
}
