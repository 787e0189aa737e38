// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.geom;

public class YVector {
  public YVector() {}
}
