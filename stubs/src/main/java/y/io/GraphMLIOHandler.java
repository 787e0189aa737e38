// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.view.EdgeRealizer;
import y.view.Graph2D;
import y.view.NodeRealizer;

// Plain GraphML: <node id> and <edge source target>, each with <data key> for label, frame x y w h, and the edge's bend points "x y ...".
public class GraphMLIOHandler extends IOHandler {
  public GraphMLIOHandler() {}
  public String getFileFormatString() { return "GraphML"; }
  public String getFileNameExtension() { return "graphml"; }
  /**
   * Stores frames, labels and bend points as plain string data keys, while the library's handler
   * writes them as its own graphics extension elements inside data, such as a shape node with its
   * geometry and node label.
   */
  public void write(Graph2D graph, OutputStream out) throws IOException {
    try {
      Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = add(d, d, "graphml", "xmlns", "http://graphml.graphdrawing.org/xmlns");
      for (String k : new String[] {"label", "x", "y", "w", "h", "points"}) add(d, root, "key", "id", k, "for", "all", "attr.name", k, "attr.type", "string");
      Element g = add(d, root, "graph", "edgedefault", "directed");
      for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
        NodeRealizer r = graph.getRealizer(nc.node());
        Element n = add(d, g, "node", "id", "n" + nc.node().index());
        data(d, n, "label", r.getLabelText(), "x", "" + r.getX(), "y", "" + r.getY(), "w", "" + r.getWidth(), "h", "" + r.getHeight());
      }
      for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
        Edge e = ec.edge(); EdgeRealizer r = graph.getRealizer(e);
        StringBuilder points = new StringBuilder();
        for (int i = 0; i < r.pointCount(); i++) points.append(r.getPoint(i).x).append(' ').append(r.getPoint(i).y).append(' ');
        Element x = add(d, g, "edge", "source", "n" + e.source().index(), "target", "n" + e.target().index());
        data(d, x, "label", r.getLabelText(), "points", points.toString().trim());
      }
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(out));
    } catch (ParserConfigurationException | TransformerException e) { throw new IOException(e); }
  }
  private static Element add(Document d, org.w3c.dom.Node parent, String name, String... attributes) {
    Element e = d.createElement(name);
    for (int i = 0; i < attributes.length; i += 2) e.setAttribute(attributes[i], attributes[i + 1]);
    parent.appendChild(e);
    return e;
  }
  private static void data(Document d, Element parent, String... keysAndValues) {
    for (int i = 0; i < keysAndValues.length; i += 2) add(d, parent, "data", "key", keysAndValues[i]).setTextContent(keysAndValues[i + 1]);
  }
  /**
   * This reader looks only for its own plain keys, so it applies no frame or label from the
   * library's graphics extension elements.
   */
  public void read(Graph2D graph, InputStream in) throws IOException {
    Document d;
    try { d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in); }
    catch (ParserConfigurationException | SAXException e) { throw new IOException(e); }
    Map<String, Node> ids = new HashMap<>();
    NodeList nodes = d.getElementsByTagName("node"), edges = d.getElementsByTagName("edge");
    for (int i = 0; i < nodes.getLength(); i++) {
      Element x = (Element) nodes.item(i); Map<String, String> m = data(x);
      Node n = graph.createNode(); NodeRealizer r = graph.getRealizer(n);
      if (m.containsKey("x")) r.setFrame(num(m.get("x")), num(m.get("y")), num(m.get("w")), num(m.get("h")));
      if (m.get("label") != null && !m.get("label").isEmpty()) r.setLabelText(m.get("label"));
      ids.put(x.getAttribute("id"), n);
    }
    for (int i = 0; i < edges.getLength(); i++) {
      Element x = (Element) edges.item(i); Map<String, String> m = data(x);
      Node s = ids.get(x.getAttribute("source")), t = ids.get(x.getAttribute("target"));
      if (s == null || t == null) throw new IOException("edge end not found");
      Edge e = graph.createEdge(s, t); EdgeRealizer r = graph.getRealizer(e);
      String[] p = m.getOrDefault("points", "").trim().split("\\s+");
      for (int j = 0; j + 1 < p.length; j += 2) r.addPoint(num(p[j]), num(p[j + 1]));
      if (m.get("label") != null && !m.get("label").isEmpty()) r.setLabelText(m.get("label"));
    }
  }
  // The <data> children of one element, by key.
  private static Map<String, String> data(Element x) {
    Map<String, String> m = new HashMap<>();
    for (org.w3c.dom.Node c = x.getFirstChild(); c != null; c = c.getNextSibling())
      if ("data".equals(c.getNodeName())) m.put(((Element) c).getAttribute("key"), c.getTextContent());
    return m;
  }
  private static double num(String s) { return s == null ? 0 : Double.parseDouble(s); }
}
