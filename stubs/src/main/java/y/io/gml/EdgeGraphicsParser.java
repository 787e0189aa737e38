// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io.gml;

public class EdgeGraphicsParser extends y.io.gml.ItemParser {
  public EdgeGraphicsParser() {}
  public void attribute(java.lang.String a0, java.lang.String a1) { }
  public void begin() { }
  public void beginScope(java.lang.String a0) { }
  public void childFinished(y.io.gml.ItemParser a0) { }
  public void end() { }
  public y.view.EdgeRealizer getEdgeRealizer() { return null; }
  public java.lang.Object getItem() { return null; }
}
