// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class GivenSequenceSequencer {
  public GivenSequenceSequencer() {}
  public java.lang.Object getSequenceComparator() { return null; }
  public void sequenceNodeLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2, y.layout.hierarchic.incremental.ItemFactory a3) { }
  public void setSequenceComparator(java.util.Comparator a0) { }
}
