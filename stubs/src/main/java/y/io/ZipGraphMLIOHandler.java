// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import y.view.Graph2D;

// The GraphML of GraphMLIOHandler in one zip entry.
public class ZipGraphMLIOHandler extends y.io.GraphMLIOHandler {
  public ZipGraphMLIOHandler() {}
  public String getFileFormatString() { return "Zipped GraphML"; }
  public String getFileNameExtension() { return "zip"; }
  public void write(Graph2D graph, OutputStream out) throws IOException {
    ZipOutputStream zip = new ZipOutputStream(out);
    zip.putNextEntry(new ZipEntry("graph.graphml"));
    super.write(graph, zip);
    zip.closeEntry();
    zip.finish();
  }
  public void read(Graph2D graph, InputStream in) throws IOException {
    ZipInputStream zip = new ZipInputStream(in);
    if (zip.getNextEntry() == null) throw new IOException("no zip entry");
    super.read(graph, zip);
  }
}
