// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io.gml;

public class DefaultEncoderFactory {
  public DefaultEncoderFactory() {}
  public y.io.gml.ObjectEncoder createEdgeEncoder(y.io.gml.ObjectEncoder a0) { return null; }
  public y.io.gml.ObjectEncoder createGMLEncoder() { return null; }
  public y.io.gml.ObjectEncoder createGraphEncoder(y.io.gml.ObjectEncoder a0) { return null; }
  public y.io.gml.ObjectEncoder createNodeEncoder(y.io.gml.ObjectEncoder a0) { return null; }
}
