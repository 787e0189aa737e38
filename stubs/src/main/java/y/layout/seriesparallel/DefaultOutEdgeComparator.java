// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.seriesparallel;

public class DefaultOutEdgeComparator {
  public DefaultOutEdgeComparator() {}
  public int compare(java.lang.Object a0, java.lang.Object a1) { return 0; }
}
