// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class DefaultPortAllocator {
  public DefaultPortAllocator() {}
  public void assignPorts(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2, y.layout.hierarchic.incremental.ItemFactory a3) { }
  private double defaultPortBorderGapRatio;
  public double getDefaultPortBorderGapRatio() { return defaultPortBorderGapRatio; }
  public void setDefaultPortBorderGapRatio(double a0) { this.defaultPortBorderGapRatio = a0; }
}
