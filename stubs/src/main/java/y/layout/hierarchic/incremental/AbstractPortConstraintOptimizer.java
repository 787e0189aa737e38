// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class AbstractPortConstraintOptimizer {
  public AbstractPortConstraintOptimizer() {}
  private byte layoutOrientation;
  public byte getLayoutOrientation() { return layoutOrientation; }
  private int mirrorMask;
  public int getMirrorMask() { return mirrorMask; }
  /**
   * Both optimize methods are empty here, so no port constraint changes; in yFiles this class is
   * abstract and subclasses supply these steps.
   */
  public void optimizeAfterLayering(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2, y.layout.hierarchic.incremental.ItemFactory a3) { }
  public void optimizeAfterSequencing(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2, y.layout.hierarchic.incremental.ItemFactory a3) { }
  public void setLayoutOrientation(byte a0) { this.layoutOrientation = a0; }
  public void setMirrorMask(int a0) { this.mirrorMask = a0; }
  public static class SameLayerData {
    public SameLayerData() {}
    public void addDummyNode(y.base.Node a0, y.base.Edge a1) { }
    public java.lang.Object getDummyNodes() { return null; }
    public java.lang.Object getOriginalEdge(y.base.Node a0) { return null; }
  }
}
