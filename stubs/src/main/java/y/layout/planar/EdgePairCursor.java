// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class EdgePairCursor {
  public EdgePairCursor() {}
  public java.lang.Object current() { return null; }
  public void next() { }
  public boolean ok() { return false; }
  public void pair(y.base.Edge[] a0) { }
  public void prev() { }
  public int size() { return 0; }
  public void toFirst() { }
  public void toLast() { }
}
