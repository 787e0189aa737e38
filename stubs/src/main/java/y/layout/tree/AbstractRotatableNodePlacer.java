// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class AbstractRotatableNodePlacer {
  public AbstractRotatableNodePlacer() {}
  public java.util.Comparator createComparator() { return null; }
  public java.util.Comparator createFromSketchComparator() { return null; }
  public y.layout.tree.Processor createProcessor(y.layout.tree.GenericTreeLayouter a0, y.layout.LayoutGraph a1, y.base.Node a2) { return null; }
  public void determineChildConnectors(y.base.Node a0, y.base.DataMap a1) { }
  public y.layout.tree.AbstractRotatableNodePlacer.Matrix getModificationMatrix() { return null; }
  private double spacing;
  public double getSpacing() { return spacing; }
  public y.layout.tree.GenericTreeLayouter.SubtreeShape placeSubtree(y.base.DataProvider a0, y.base.DataProvider a1, y.layout.LayoutGraph a2, y.base.Node a3, byte a4) { return null; }
  public void setSpacing(double a0) { this.spacing = a0; }
  public static class Matrix {
    public Matrix() {}
    /**
     * Always false here, and multiply below returns null; the library compares and multiplies the
     * matrices' entries.
     */
    public boolean equalValues(y.layout.tree.AbstractRotatableNodePlacer.Matrix a0) { return false; }
    public y.layout.tree.AbstractRotatableNodePlacer.Matrix multiply(y.layout.tree.AbstractRotatableNodePlacer.Matrix a0) { return null; }
  }
  public static class RootAlignment {
    public RootAlignment() {}
  }
}
