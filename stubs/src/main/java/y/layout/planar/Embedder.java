// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.planar;

public class Embedder {
  public Embedder() {}
  public void dispose() { }
  public void embed() { }
  public void setPlanarInformation(y.layout.planar.PlanarInformation a0) { }
}
