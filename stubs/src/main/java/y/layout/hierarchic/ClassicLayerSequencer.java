// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class ClassicLayerSequencer {
  public ClassicLayerSequencer() {}
  public void adoptValues(y.layout.hierarchic.LayerSequencer a0) { }
  /**
   * Null here; the library returns each layer's nodes in computed order.
   */
  public y.base.NodeList[] getLayers(y.layout.LayoutGraph a0, y.base.NodeMap a1, int a2) { return null; }
  private long maximalDuration;
  public long getMaximalDuration() { return maximalDuration; }
  private int randomizationRounds;
  public int getRandomizationRounds() { return randomizationRounds; }
  /**
   * Always 0 here; the library counts the last run's crossings.
   */
  public int getRecentCrossingNumber() { return 0; }
  private boolean removeFalseCrossings;
  public boolean getRemoveFalseCrossings() { return removeFalseCrossings; }
  private boolean useTransposition;
  public boolean getUseTransposition() { return useTransposition; }
  private byte weightHeuristic;
  public byte getWeightHeuristic() { return weightHeuristic; }
  private boolean usingGroups;
  public boolean isUsingGroups() { return usingGroups; }
  public void setMaximalDuration(long a0) { this.maximalDuration = a0; }
  public void setRandomizationRounds(int a0) { this.randomizationRounds = a0; }
  public void setRemoveFalseCrossings(boolean a0) { this.removeFalseCrossings = a0; }
  public void setUseTransposition(boolean a0) { this.useTransposition = a0; }
  public void setUsingGroups(boolean a0) { this.usingGroups = a0; }
  public void setWeightHeuristic(byte a0) { this.weightHeuristic = a0; }
}
