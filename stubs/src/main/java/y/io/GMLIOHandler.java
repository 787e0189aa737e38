// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.view.EdgeRealizer;
import y.view.Graph2D;
import y.view.NodeRealizer;

// Plain text graph form: graph [ node [ id label graphics [ x y w h ] ] edge [ source target label graphics [ point [ x y ] ... ] ] ].
public class GMLIOHandler extends IOHandler {
  public GMLIOHandler() {}
  public String getFileFormatString() { return "GML"; }
  public String getFileNameExtension() { return "gml"; }
  /**
   * Writes only ids, labels, frames and bend points, while the library's GML writer also writes
   * styling such as fill and outline colours and label graphics, which this stub drops.
   */
  public void write(Graph2D graph, OutputStream out) throws IOException {
    PrintWriter w = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
    w.println("graph [");
    for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
      NodeRealizer r = graph.getRealizer(nc.node());
      w.println("  node [ id " + nc.node().index() + " label " + quote(r.getLabelText())
        + " graphics [ x " + r.getX() + " y " + r.getY() + " w " + r.getWidth() + " h " + r.getHeight() + " ] ]");
    }
    for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
      Edge e = ec.edge(); EdgeRealizer r = graph.getRealizer(e);
      StringBuilder points = new StringBuilder();
      for (int i = 0; i < r.pointCount(); i++) points.append(" point [ x ").append(r.getPoint(i).x).append(" y ").append(r.getPoint(i).y).append(" ]");
      w.println("  edge [ source " + e.source().index() + " target " + e.target().index() + " label " + quote(r.getLabelText())
        + " graphics [" + points + " ] ]");
    }
    w.println("]");
    w.flush();
  }
  private static String quote(String s) { return "\"" + (s == null ? "" : s.replace("\"", "'")) + "\""; }
  /**
   * Other keys in the input, such as styling, are parsed and then ignored here, while the library
   * applies them to the realizers.
   */
  public void read(Graph2D graph, InputStream in) throws IOException {
    StreamTokenizer t = new StreamTokenizer(new InputStreamReader(in, StandardCharsets.UTF_8));
    t.resetSyntax(); t.wordChars(33, 255); t.whitespaceChars(0, 32); t.quoteChar('"'); t.ordinaryChar('['); t.ordinaryChar(']');
    Map<String, Object> root = parseList(t);
    Object g = root.get("graph");
    if (!(g instanceof Map)) throw new IOException("no graph");
    Map<String, Node> ids = new HashMap<>();
    for (Object o : all(g, "node")) {
      Map<?, ?> m = (Map<?, ?>) o; Node n = graph.createNode(); NodeRealizer r = graph.getRealizer(n);
      Object gr = m.get("graphics");
      if (gr instanceof Map) { Map<?, ?> gm = (Map<?, ?>) gr; r.setFrame(num(gm.get("x")), num(gm.get("y")), num(gm.get("w")), num(gm.get("h"))); }
      if (m.get("label") != null && !m.get("label").toString().isEmpty()) r.setLabelText(m.get("label").toString());
      ids.put(String.valueOf(m.get("id")), n);
    }
    for (Object o : all(g, "edge")) {
      Map<?, ?> m = (Map<?, ?>) o;
      Node s = ids.get(String.valueOf(m.get("source"))), d = ids.get(String.valueOf(m.get("target")));
      if (s == null || d == null) throw new IOException("edge end not found");
      Edge e = graph.createEdge(s, d); EdgeRealizer r = graph.getRealizer(e);
      for (Object p : all(m.get("graphics"), "point")) { Map<?, ?> pm = (Map<?, ?>) p; r.addPoint(num(pm.get("x")), num(pm.get("y"))); }
      if (m.get("label") != null && !m.get("label").toString().isEmpty()) r.setLabelText(m.get("label").toString());
    }
  }
  private static double num(Object o) { return o == null ? 0 : Double.parseDouble(o.toString()); }
  @SuppressWarnings("unchecked")
  private static List<Object> all(Object map, String key) {
    if (!(map instanceof Map)) return new ArrayList<>();
    Object v = ((Map<String, Object>) map).get(key + "*");
    return v == null ? new ArrayList<>() : (List<Object>) v;
  }
  // A list maps each key to its last value, and "key*" to all its values in order.
  @SuppressWarnings("unchecked")
  private static Map<String, Object> parseList(StreamTokenizer t) throws IOException {
    Map<String, Object> m = new HashMap<>();
    while (t.nextToken() != StreamTokenizer.TT_EOF && t.ttype != ']') {
      if (t.ttype != StreamTokenizer.TT_WORD) throw new IOException("key expected at line " + t.lineno());
      String key = t.sval;
      t.nextToken();
      Object value;
      if (t.ttype == '[') value = parseList(t);
      else if (t.ttype == StreamTokenizer.TT_WORD || t.ttype == '"') value = t.sval;
      else throw new IOException("value expected at line " + t.lineno());
      m.put(key, value);
      ((List<Object>) m.computeIfAbsent(key + "*", k -> new ArrayList<>())).add(value);
    }
    return m;
  }
}
