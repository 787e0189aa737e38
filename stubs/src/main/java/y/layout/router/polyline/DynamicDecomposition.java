// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router.polyline;

public class DynamicDecomposition {
  public DynamicDecomposition() {}
  public void addDynamicDecompositionListener(y.layout.router.polyline.DynamicDecomposition.Listener a0) { }
  public void removeDynamicDecompositionListener(y.layout.router.polyline.DynamicDecomposition.Listener a0) { }
  public static class Listener {
    public Listener() {}
    public void onCellCreated(y.layout.router.polyline.PartitionCell a0) { }
    public void onCellFinalized(y.layout.router.polyline.PartitionCell a0) { }
    public void onCellSubdivided(y.layout.router.polyline.PartitionCell a0, java.util.List a1) { }
  }
}
