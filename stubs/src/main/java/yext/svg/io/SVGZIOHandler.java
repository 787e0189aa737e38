// Stand-in for the commercial graph library yext.* (not on Maven Central): plain, only the members this project calls.
package yext.svg.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;
import y.view.Graph2D;

// The SVG of SVGIOHandler, gzip-compressed.
public class SVGZIOHandler extends SVGIOHandler {
  public SVGZIOHandler() {}
  public void write(Graph2D graph, OutputStream out) throws IOException {
    GZIPOutputStream gz = new GZIPOutputStream(out);
    super.write(graph, gz);
    gz.finish();
  }
}
