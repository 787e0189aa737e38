// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.view.EdgeRealizer;
import y.view.Graph2D;
import y.view.NodeRealizer;

// The stand-in's own binary form: node count, then per node label x y w h; edge count, then per edge source and
// target node number, label, bend count and bends x y. Data handlers are not kept.
public class YGFIOHandler extends y.io.IOHandler {
  public YGFIOHandler() {}
  public String getFileFormatString() { return "YGF"; }
  public String getFileNameExtension() { return "ygf"; }
  public void write(Graph2D graph, OutputStream out) throws IOException {
    DataOutputStream d = new DataOutputStream(out);
    d.writeInt(graph.nodeCount());
    for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
      NodeRealizer r = graph.getRealizer(nc.node());
      d.writeUTF(Objects.toString(r.getLabelText(), ""));
      for (double v : new double[] {r.getX(), r.getY(), r.getWidth(), r.getHeight()}) d.writeDouble(v);
    }
    d.writeInt(graph.edgeCount());
    for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
      Edge e = ec.edge(); EdgeRealizer r = graph.getRealizer(e);
      d.writeInt(e.source().index()); d.writeInt(e.target().index());
      d.writeUTF(Objects.toString(r.getLabelText(), ""));
      d.writeInt(r.pointCount());
      for (int i = 0; i < r.pointCount(); i++) { d.writeDouble(r.getPoint(i).x); d.writeDouble(r.getPoint(i).y); }
    }
    d.flush();
  }
  public void read(Graph2D graph, InputStream in) throws IOException {
    DataInputStream d = new DataInputStream(in);
    Node[] nodes = new Node[d.readInt()];
    for (int i = 0; i < nodes.length; i++) {
      nodes[i] = graph.createNode(); NodeRealizer r = graph.getRealizer(nodes[i]);
      String label = d.readUTF();
      r.setFrame(d.readDouble(), d.readDouble(), d.readDouble(), d.readDouble());
      if (!label.isEmpty()) r.setLabelText(label);
    }
    for (int i = d.readInt(); i > 0; i--) {
      Edge e = graph.createEdge(nodes[d.readInt()], nodes[d.readInt()]); EdgeRealizer r = graph.getRealizer(e);
      String label = d.readUTF();
      for (int j = d.readInt(); j > 0; j--) r.addPoint(d.readDouble(), d.readDouble());
      if (!label.isEmpty()) r.setLabelText(label);
    }
  }
  /**
   * The handler is dropped in this stub, so getDataHandler gives null for every key. The library's
   * YGF handler keeps registered data handlers and calls them to read and write extra data for
   * each graph item.
   */
  public void addDataHandler(java.lang.String a0, y.io.YGFIOHandler.DataHandler a1) { }
  public y.io.YGFIOHandler.DataHandler getDataHandler(java.lang.String a0) { return null; }
  public void removeDataHandler(java.lang.String a0) { }
  public static class DataHandler {
    public DataHandler() {}
    public void readData(y.view.Graph2D a0, java.lang.Object a1, java.io.ObjectInputStream a2) { }
    public void writeData(y.view.Graph2D a0, java.lang.Object a1, java.io.ObjectOutputStream a2) { }
  }
}
