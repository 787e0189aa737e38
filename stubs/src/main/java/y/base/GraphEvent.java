// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.base;

public class GraphEvent {
  public static final byte NODE_CREATION = 0;
  public static final byte EDGE_CREATION = 1;
  public static final byte POST_NODE_REMOVAL = 2;
  public static final byte POST_EDGE_REMOVAL = 3;
  private final Graph graph;
  private final byte type;
  private final Object data;
  public GraphEvent(Graph graph, byte type, Object data) { this.graph = graph; this.type = type; this.data = data; }
  public Graph getGraph() { return graph; }
  public byte getType() { return type; }
  public Object getData() { return data; }
}
