// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io.gml;

public class EdgeObjectEncoder {
  public EdgeObjectEncoder() {}
  public void encode(java.lang.Object a0, y.io.gml.GMLEncoder a1) { }
  private y.io.gml.ObjectEncoder labelEncoder;
  public y.io.gml.ObjectEncoder getLabelEncoder() { return labelEncoder; }
  private y.io.gml.ObjectEncoder realizerEncoder;
  public y.io.gml.ObjectEncoder getRealizerEncoder() { return realizerEncoder; }
  public void setLabelEncoder(y.io.gml.ObjectEncoder a0) { this.labelEncoder = a0; }
  public void setRealizerEncoder(y.io.gml.ObjectEncoder a0) { this.realizerEncoder = a0; }
}
