// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import y.view.Graph2D;

// Reads an XML file by turning it into GraphML through the XSL stylesheet, then reading that with the reader
// delegate (a GraphMLIOHandler unless another is set). It does not write.
public class XmlXslIOHandler extends y.io.IOHandler {
  private Source xslSource;
  private GraphMLIOHandler readerDelegate = new GraphMLIOHandler();
  public XmlXslIOHandler() {}
  public String getFileFormatString() { return "XML (XSL)"; }
  public String getFileNameExtension() { return "xml"; }
  public boolean canWrite() { return false; }
  public void write(Graph2D graph, OutputStream out) throws IOException { throw new IOException("XML through XSL is read only"); }
  public void read(Graph2D graph, InputStream in) throws IOException {
    if (xslSource == null) throw new IOException("no XSL stylesheet set");
    ByteArrayOutputStream graphml = new ByteArrayOutputStream();
    try { TransformerFactory.newInstance().newTransformer(xslSource).transform(new StreamSource(in), new StreamResult(graphml)); }
    catch (TransformerException e) { throw new IOException(e); }
    readerDelegate.read(graph, new ByteArrayInputStream(graphml.toByteArray()));
  }
  public y.io.IOHandler getReaderDelegate() { return readerDelegate; }
  public javax.xml.transform.Source getXslSource() { return xslSource; }
  public void setReaderDelegate(y.io.GraphMLIOHandler a0) { readerDelegate = a0; }
  public void setXslSource(javax.xml.transform.Source a0) { this.xslSource = a0; }
}
