// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class FaceCursor {
  public FaceCursor() {}
  public java.lang.Object current() { return null; }
  public y.layout.planar.Face face() { return null; }
  public void next() { }
  public boolean ok() { return false; }
  public void prev() { }
  public int size() { return 0; }
  public void toFirst() { }
  public void toLast() { }
}
