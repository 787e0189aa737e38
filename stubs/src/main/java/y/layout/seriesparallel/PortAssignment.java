// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.seriesparallel;

public class PortAssignment {
  public PortAssignment() {}
  public void assignPorts(y.layout.LayoutGraph a0, y.base.Node a1) { }
}
