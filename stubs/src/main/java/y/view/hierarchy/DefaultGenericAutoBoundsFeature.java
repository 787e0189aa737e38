// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class DefaultGenericAutoBoundsFeature {
  public DefaultGenericAutoBoundsFeature() {}
  /**
   * Returns null here, as the other calculation and size methods of this class do; the library
   * computes the bounds from the group node's content.
   */
  public java.lang.Object calcMinimumGroupBounds(y.view.NodeRealizer a0) { return null; }
  public java.lang.Object calcMinimumInsetBounds(y.view.NodeRealizer a0) { return null; }
  public y.geom.YInsets getAutoBoundsInsets(y.view.NodeRealizer a0) { return null; }
  public y.geom.YInsets getInsets(y.view.NodeRealizer a0) { return null; }
  public y.geom.YDimension getMaximumSize(y.view.NodeRealizer a0) { return null; }
  public y.geom.YDimension getMinimumSize(y.view.NodeRealizer a0) { return null; }
  private boolean considerNodeLabelSize;
  public boolean isConsiderNodeLabelSize() { return considerNodeLabelSize; }
  public void labelBoundsChanged(y.view.NodeRealizer a0, y.view.NodeLabel a1) { }
  public void recalculateBounds(y.view.NodeRealizer a0) { }
  public void setConsiderNodeLabelSize(boolean a0) { this.considerNodeLabelSize = a0; }
}
