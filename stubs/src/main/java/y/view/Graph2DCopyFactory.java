// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Copies nothing, unlike the library factory: every create and copy method here returns null, and
 * the pre- and post-copy hooks are empty, in the nested factories too.
 */
public class Graph2DCopyFactory {
  public Graph2DCopyFactory() {}
  public y.base.Edge copyEdge(y.base.Graph a0, y.base.Node a1, y.base.Node a2, y.base.Edge a3) { return null; }
  public y.base.Node copyNode(y.base.Graph a0, y.base.Node a1) { return null; }
  public y.base.Edge createEdge(y.base.Graph a0, y.base.Node a1, y.base.Node a2, java.lang.Object a3) { return null; }
  public y.base.Graph createGraph() { return null; }
  public y.base.Graph createGraph(java.lang.Object a0) { return null; }
  public y.base.Node createNode(y.base.Graph a0, java.lang.Object a1) { return null; }
  public void postCopyGraphData(y.base.Graph a0, y.base.Graph a1, java.util.Map a2, java.util.Map a3) { }
  public void preCopyGraphData(y.base.Graph a0, y.base.Graph a1) { }
  public static class HierarchicGraph2DCopyFactory implements y.util.GraphCopier.CopyFactory {
    public HierarchicGraph2DCopyFactory() {}
    public void postCopyGraphData(y.base.Graph a0, y.base.Graph a1, java.util.Map a2, java.util.Map a3) { }
  }
  public static class RecursiveGraph2DCopyFactory {
    public RecursiveGraph2DCopyFactory() {}
    public y.base.Edge copyEdge(y.base.Graph a0, y.base.Node a1, y.base.Node a2, y.base.Edge a3) { return null; }
    public y.base.Node copyNode(y.base.Graph a0, y.base.Node a1) { return null; }
    public void copyRecursively(y.view.Graph2D a0, y.view.Graph2D a1) { }
    public y.base.Graph createGraph() { return null; }
    private y.util.GraphCopier folderGraphCopier;
    public y.util.GraphCopier getFolderGraphCopier() { return folderGraphCopier; }
    public void postCopyGraphData(y.base.Graph a0, y.base.Graph a1, java.util.Map a2, java.util.Map a3) { }
    public void preCopyGraphData(y.base.Graph a0, y.base.Graph a1) { }
    public void setFolderGraphCopier(y.util.GraphCopier a0) { this.folderGraphCopier = a0; }
  }
}
