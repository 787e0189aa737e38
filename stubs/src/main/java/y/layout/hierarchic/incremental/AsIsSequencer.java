// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class AsIsSequencer {
  public AsIsSequencer() {}
  public void sequenceNodeLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2, y.layout.hierarchic.incremental.ItemFactory a3) { }
}
