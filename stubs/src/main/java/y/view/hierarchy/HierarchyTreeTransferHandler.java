// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class HierarchyTreeTransferHandler extends javax.swing.TransferHandler {
  public HierarchyTreeTransferHandler() {}
  public boolean canImport(javax.swing.JComponent a0, java.awt.datatransfer.DataFlavor[] a1) { return false; }
  public int getSourceActions(javax.swing.JComponent a0) { return 0; }
  public boolean importData(javax.swing.JComponent a0, java.awt.datatransfer.Transferable a1) { return false; }
}
