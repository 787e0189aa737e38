// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.util;

public class Value2D {
  public Value2D() {}
}
