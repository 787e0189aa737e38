// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.tabular;

public class TableNodePainter {
  public TableNodePainter() {}
  private int ignoredInsetTypes;
  public int getIgnoredInsetTypes() { return ignoredInsetTypes; }
  public y.view.GenericNodeRealizer.Painter getSubPainter(y.view.tabular.TableNodePainter.PainterType a0) { return null; }
  public void paint(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
  public void paintSloppy(y.view.NodeRealizer a0, java.awt.Graphics2D a1) { }
  public void setIgnoredInsetTypes(int a0) { this.ignoredInsetTypes = a0; }
  public void setSubPainter(y.view.tabular.TableNodePainter.PainterType a0, y.view.GenericNodeRealizer.Painter a1) { }
  public static class PainterType {
    public PainterType() {}
  }
}
