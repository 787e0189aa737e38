// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import y.view.Graph2D;

public class IOHandler {
  public IOHandler() {}
  public String getFileFormatString() { return ""; }
  public String getFileNameExtension() { return ""; }
  public boolean canRead() { return true; }
  public boolean canWrite() { return true; }
  /**
   * Writes or reads nothing in this stub, whereas the library's IOHandler is abstract and leaves
   * both to each format subclass.
   */
  public void write(Graph2D graph, OutputStream out) throws IOException { }
  public void read(Graph2D graph, InputStream in) throws IOException { }
  public void write(Graph2D graph, String fileName) throws IOException { try (OutputStream out = new FileOutputStream(fileName)) { write(graph, out); } }
  public void read(Graph2D graph, String fileName) throws IOException { try (InputStream in = new FileInputStream(fileName)) { read(graph, in); } }
}
