// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class HierarchyTreeSelectionModel extends javax.swing.tree.DefaultTreeSelectionModel {
  public HierarchyTreeSelectionModel() {}
  public void dispose() { }
  private boolean mixedSelectionAllowed;
  public boolean isMixedSelectionAllowed() { return mixedSelectionAllowed; }
  public void setMixedSelectionAllowed(boolean a0) { this.mixedSelectionAllowed = a0; }
}
