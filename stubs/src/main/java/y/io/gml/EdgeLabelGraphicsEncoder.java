// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io.gml;

public class EdgeLabelGraphicsEncoder extends y.io.gml.LabelGraphicsEncoder {
  public EdgeLabelGraphicsEncoder() {}
  public void encode(java.lang.Object a0, y.io.gml.GMLEncoder a1) { }
}
