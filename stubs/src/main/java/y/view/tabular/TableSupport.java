// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

/**
 * addColumn and addRow return null, and setWidth and setHeight report false and change nothing,
 * unlike y.*, which creates or resizes the column or row.
 */
public class TableSupport {
  public TableSupport() {}
  public y.view.tabular.TableGroupNodeRealizer.Column addColumn(y.view.tabular.TableGroupNodeRealizer.ColumnContainer a0, int a1) { return null; }
  public y.view.tabular.TableGroupNodeRealizer.Row addRow(y.view.tabular.TableGroupNodeRealizer.RowContainer a0, int a1) { return null; }
  public void collectBends(y.view.Graph2D a0, java.awt.geom.Rectangle2D a1, java.util.Collection a2) { }
  public void collectContents(y.base.Node a0, java.awt.geom.Rectangle2D a1, java.util.Collection a2) { }
  private boolean moveSingleBends;
  public boolean isMoveSingleBends() { return moveSingleBends; }
  public void moveContents(y.view.Graph2D a0, y.base.NodeList a1, y.view.BendList a2, double a3, double a4) { }
  public boolean setHeight(y.view.tabular.TableGroupNodeRealizer.Row a0, double a1, boolean a2) { return false; }
  public void setIndex(y.view.tabular.TableGroupNodeRealizer.Column a0, int a1) { }
  public void setIndex(y.view.tabular.TableGroupNodeRealizer.Row a0, int a1) { }
  public void setMoveSingleBends(boolean a0) { this.moveSingleBends = a0; }
  public void setParent(y.view.tabular.TableGroupNodeRealizer.Column a0, y.view.tabular.TableGroupNodeRealizer.ColumnContainer a1) { }
  public void setParent(y.view.tabular.TableGroupNodeRealizer.Row a0, y.view.tabular.TableGroupNodeRealizer.RowContainer a1) { }
  public boolean setWidth(y.view.tabular.TableGroupNodeRealizer.Column a0, double a1, boolean a2) { return false; }
}
