// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io.gml;

public class EdgeParser extends y.io.gml.ItemParser {
  public EdgeParser() {}
  public void begin() { }
  public void childFinished(y.io.gml.ItemParser a0) { }
  public void end() { }
  public java.lang.Object getItem() { return null; }
}
