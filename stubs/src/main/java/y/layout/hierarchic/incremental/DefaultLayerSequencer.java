// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class DefaultLayerSequencer {
  public DefaultLayerSequencer() {}
  private long maximalDuration;
  public long getMaximalDuration() { return maximalDuration; }
  private int randomizationRounds;
  public int getRandomizationRounds() { return randomizationRounds; }
  private byte weightHeuristic;
  public byte getWeightHeuristic() { return weightHeuristic; }
  private boolean groupTranspositionEnabled;
  public boolean isGroupTranspositionEnabled() { return groupTranspositionEnabled; }
  private boolean transpositionEnabled;
  public boolean isTranspositionEnabled() { return transpositionEnabled; }
  /**
   * Empty in this stub, so nodes keep their order and the settings above have no effect; the
   * yFiles sequencer reorders each layer to reduce edge crossings.
   */
  public void sequenceNodeLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2, y.layout.hierarchic.incremental.ItemFactory a3) { }
  public void setGroupTranspositionEnabled(boolean a0) { this.groupTranspositionEnabled = a0; }
  public void setMaximalDuration(long a0) { this.maximalDuration = a0; }
  public void setRandomizationRounds(int a0) { this.randomizationRounds = a0; }
  public void setTranspositionEnabled(boolean a0) { this.transpositionEnabled = a0; }
  public void setWeightHeuristic(byte a0) { this.weightHeuristic = a0; }
}
