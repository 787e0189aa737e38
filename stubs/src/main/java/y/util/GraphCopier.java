// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.util;

public class GraphCopier {
  public GraphCopier() {}
  public interface CopyFactory {
    void postCopyGraphData(y.base.Graph source, y.base.Graph target, java.util.Map nodeMap, java.util.Map edgeMap);
  }
}
