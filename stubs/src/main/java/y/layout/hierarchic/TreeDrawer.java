// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class TreeDrawer extends y.layout.hierarchic.AbstractDrawer {
  public TreeDrawer() {}
  public java.lang.Object getAlternativeDrawer() { return null; }
  public void setAlternativeDrawer(y.layout.hierarchic.Drawer a0) { }
  public static class HierarchicTreePlacer extends y.layout.tree.AbstractNodePlacer {
    public HierarchicTreePlacer() {}
  }
}
