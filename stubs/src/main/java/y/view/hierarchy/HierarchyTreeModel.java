// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

/**
 * The tree is always empty here: getRoot gives null, getChildCount 0 and listeners are ignored,
 * unlike the real y.* model, which mirrors the graph hierarchy.
 */
public class HierarchyTreeModel {
  public HierarchyTreeModel() {}
  public void addTreeModelListener(javax.swing.event.TreeModelListener a0) { }
  public void dispose() { }
  public java.lang.Object getChild(java.lang.Object a0, int a1) { return null; }
  private java.util.Comparator childComparator;
  public java.util.Comparator getChildComparator() { return childComparator; }
  public int getChildCount(java.lang.Object a0) { return 0; }
  public int getIndexOfChild(java.lang.Object a0, java.lang.Object a1) { return 0; }
  public java.lang.Object getRoot() { return null; }
  public boolean isLeaf(java.lang.Object a0) { return false; }
  public void removeTreeModelListener(javax.swing.event.TreeModelListener a0) { }
  public void setChildComparator(java.util.Comparator a0) { this.childComparator = a0; }
  public void valueForPathChanged(javax.swing.tree.TreePath a0, java.lang.Object a1) { }
}
