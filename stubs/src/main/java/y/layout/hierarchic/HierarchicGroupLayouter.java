// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class HierarchicGroupLayouter extends y.layout.hierarchic.HierarchicLayouter {
  public HierarchicGroupLayouter() {}
  private y.layout.grouping.GroupBoundsCalculator groupBoundsCalculator;
  public y.layout.grouping.GroupBoundsCalculator getGroupBoundsCalculator() { return groupBoundsCalculator; }
  private boolean globalSequencingActive;
  public boolean isGlobalSequencingActive() { return globalSequencingActive; }
  private boolean strongPortsScalingActive;
  public boolean isStrongPortsScalingActive() { return strongPortsScalingActive; }
  public void setGlobalSequencingActive(boolean a0) { this.globalSequencingActive = a0; }
  public void setGroupBoundsCalculator(y.layout.grouping.GroupBoundsCalculator a0) { this.groupBoundsCalculator = a0; }
  public void setStrongPortsScalingActive(boolean a0) { this.strongPortsScalingActive = a0; }
}
