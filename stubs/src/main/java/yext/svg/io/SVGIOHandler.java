// Stand-in for the commercial graph library yext.* (not on Maven Central): plain, only the members this project calls.
package yext.svg.io;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import y.base.EdgeCursor;
import y.base.NodeCursor;
import y.view.EdgeRealizer;
import y.view.Graph2D;
import y.view.NodeRealizer;

// Minimal SVG: one polyline per edge and one rect per node (its label as the rect's title).
public class SVGIOHandler extends y.io.IOHandler {
  public SVGIOHandler() {}
  public String getFileFormatString() { return "SVG"; }
  public String getFileNameExtension() { return "svg"; }
  public boolean canRead() { return false; }
  /**
   * This stub writes only a polyline per edge and a rect per node, with each label only as the
   * rect's title and no arrows; the library's SVG export instead draws every realizer as it would
   * be painted on screen, labels included.
   */
  public void write(Graph2D graph, OutputStream out) throws IOException {
    PrintWriter w = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
    Rectangle b = graph.getBoundingBox();
    if (b.width < 0) b = new Rectangle(0, 0, 0, 0);
    w.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    w.println(String.format(Locale.ROOT, "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"%d\" height=\"%d\" viewBox=\"%d %d %d %d\">", b.width, b.height, b.x, b.y, b.width, b.height));
    for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
      EdgeRealizer r = graph.getRealizer(ec.edge());
      StringBuilder pts = new StringBuilder();
      java.awt.geom.PathIterator it = r.getPath().getPathIterator(null);
      double[] c = new double[6];
      for (; !it.isDone(); it.next()) { it.currentSegment(c); pts.append(String.format(Locale.ROOT, "%.2f,%.2f ", c[0], c[1])); }
      w.println("  <polyline points=\"" + pts.toString().trim() + "\" fill=\"none\" stroke=\"" + hex(r.getLineColor()) + "\"/>");
    }
    for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
      NodeRealizer r = graph.getRealizer(nc.node());
      w.println(String.format(Locale.ROOT, "  <rect x=\"%.2f\" y=\"%.2f\" width=\"%.2f\" height=\"%.2f\" fill=\"%s\" stroke=\"%s\"><title>%s</title></rect>",
        r.getX(), r.getY(), r.getWidth(), r.getHeight(), hex(r.getFillColor()), hex(r.getLineColor()), escape(r.getLabelText())));
    }
    w.println("</svg>");
    w.flush();
  }
  private static String hex(Color c) { return c == null ? "none" : String.format("#%02x%02x%02x", c.getRed(), c.getGreen(), c.getBlue()); }
  private static String escape(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
