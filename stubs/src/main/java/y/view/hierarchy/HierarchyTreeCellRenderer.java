// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class HierarchyTreeCellRenderer {
  public HierarchyTreeCellRenderer() {}
  private java.lang.Object rootValue;
  public java.lang.Object getRootValue() { return rootValue; }
  public java.awt.Component getTreeCellRendererComponent(javax.swing.JTree a0, java.lang.Object a1, boolean a2, boolean a3, boolean a4, int a5, boolean a6) { return null; }
  public void setRootValue(java.lang.Object a0) { this.rootValue = a0; }
}
