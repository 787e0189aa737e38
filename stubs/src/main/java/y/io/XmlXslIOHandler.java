// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io;

public class XmlXslIOHandler extends y.io.IOHandler {
  public XmlXslIOHandler() {}
  public y.io.IOHandler getReaderDelegate() { return null; }
  private javax.xml.transform.Source xslSource;
  public javax.xml.transform.Source getXslSource() { return xslSource; }
  public void setReaderDelegate(y.io.GraphMLIOHandler a0) { }
  public void setXslSource(javax.xml.transform.Source a0) { this.xslSource = a0; }
}
