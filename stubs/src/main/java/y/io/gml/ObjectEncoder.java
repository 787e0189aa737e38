// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.io.gml;

public class ObjectEncoder {
  public ObjectEncoder() {}
}
