// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class DefaultPortAssignment {
  public DefaultPortAssignment() {}
  public void assignPorts(y.layout.LayoutGraph a0, y.base.Node a1) { }
  private double borderGapToPortGapRatio;
  public double getBorderGapToPortGapRatio() { return borderGapToPortGapRatio; }
  private byte mode;
  public byte getMode() { return mode; }
  private boolean reversedPortOrder;
  public boolean isReversedPortOrder() { return reversedPortOrder; }
  public void setBorderGapToPortGapRatio(double a0) { this.borderGapToPortGapRatio = a0; }
  public void setMode(byte a0) { this.mode = a0; }
  public void setReversedPortOrder(boolean a0) { this.reversedPortOrder = a0; }
}
