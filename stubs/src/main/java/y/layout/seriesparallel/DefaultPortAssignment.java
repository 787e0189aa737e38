// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.seriesparallel;

public class DefaultPortAssignment {
  public DefaultPortAssignment() {}
  public void assignPorts(y.layout.LayoutGraph a0, y.base.Node a1) { }
  private double borderGapToPortGapRatio;
  public double getBorderGapToPortGapRatio() { return borderGapToPortGapRatio; }
  private byte forkStyle;
  public byte getForkStyle() { return forkStyle; }
  private byte mode;
  public byte getMode() { return mode; }
  public void setBorderGapToPortGapRatio(double a0) { this.borderGapToPortGapRatio = a0; }
  public void setForkStyle(byte a0) { this.forkStyle = a0; }
  public void setMode(byte a0) { this.mode = a0; }
}
