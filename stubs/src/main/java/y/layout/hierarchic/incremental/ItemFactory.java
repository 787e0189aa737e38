// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class ItemFactory {
  public ItemFactory() {}
  public void convertToLabelNode(y.base.Node a0) { }
  /**
   * Every create method in this stub returns null and adds nothing to the graph or layer, whereas
   * yFiles creates and registers the helper node, edge or data.
   */
  public y.base.Node createBendNode(y.layout.hierarchic.incremental.Layer a0, y.base.Edge a1) { return null; }
  public y.base.Node createBendNode(y.layout.hierarchic.incremental.Layer a0, y.base.Edge a1, y.layout.hierarchic.incremental.SwimLaneDescriptor a2) { return null; }
  public y.layout.hierarchic.incremental.NodeData createBendNodeData(y.base.Node a0, y.base.Edge a1) { return null; }
  public y.layout.hierarchic.incremental.NodeData createBendNodeData(y.base.Node a0, y.base.Edge a1, y.layout.hierarchic.incremental.SwimLaneDescriptor a2) { return null; }
  public y.base.Node createConnectorProxyForGroup(y.base.Node a0, java.lang.Object a1, y.layout.hierarchic.incremental.Layer a2, y.base.Edge a3) { return null; }
  public y.base.Node createContentConnectorProxyForGroup(y.base.Node a0, java.lang.Object a1, y.layout.hierarchic.incremental.Layer a2, y.base.Edge a3) { return null; }
  public y.base.Node createDistanceNode(y.layout.hierarchic.incremental.Layer a0, java.awt.geom.Rectangle2D.Double a1, y.base.Edge[] a2) { return null; }
  public y.base.Edge createDummyEdge(y.base.Node a0, y.base.Node a1, y.base.Edge a2, boolean a3, boolean a4) { return null; }
  public y.base.Node createEdgeGroupNode(y.layout.hierarchic.incremental.Layer a0, java.lang.Object a1) { return null; }
  public y.layout.hierarchic.incremental.NodeData createEdgeGroupNodeData(y.base.Node a0, java.lang.Object a1, boolean a2) { return null; }
  public y.base.Edge createGroupBorderEdge(y.base.Node a0, y.base.Node a1) { return null; }
  public y.base.Node createGroupBorderNode(y.base.Node a0, y.layout.hierarchic.incremental.Layer a1, byte a2) { return null; }
  public y.base.Node createGroupLayerDummyNode() { return null; }
  public y.base.Edge createGroupNodeConnectorEdge(y.base.Node a0, y.base.Node a1, y.base.Edge a2) { return null; }
  public y.layout.hierarchic.incremental.EdgeData createNormalEdgeData(y.base.Edge a0) { return null; }
  public y.layout.hierarchic.incremental.NodeData createNormalNodeData(y.base.Node a0) { return null; }
  public y.base.Node createProxyNode(y.base.Edge a0, boolean a1) { return null; }
  public y.base.Node createProxyNode(y.base.Edge a0, boolean a1, y.layout.hierarchic.incremental.SwimLaneDescriptor a2) { return null; }
  public y.layout.hierarchic.incremental.NodeData createProxyNodeData(y.base.Node a0, y.base.Node a1, y.base.Edge a2) { return null; }
  public y.base.Edge createRecursiveDummyEdge(y.base.Node a0, y.base.Node a1, y.base.Edge a2, boolean a3, boolean a4) { return null; }
  public y.base.Node createRecursiveEdgeDummy(y.layout.hierarchic.incremental.Layer a0, y.base.Edge a1, y.layout.hierarchic.incremental.SwimLaneDescriptor a2) { return null; }
  public y.layout.hierarchic.incremental.NodeData createRecursiveEdgeNodeData(y.base.Node a0, y.base.Edge a1, y.layout.hierarchic.incremental.SwimLaneDescriptor a2) { return null; }
  public y.layout.hierarchic.incremental.EdgeData createRecursiveSameLayerEdgeData(y.base.Edge a0, y.layout.hierarchic.incremental.EdgeData a1, boolean a2) { return null; }
  public y.base.Edge createRedirectedGroupEdge(y.base.Node a0, y.base.Node a1, y.base.Edge a2) { return null; }
  public y.base.Edge createReverseDummyEdge(y.base.Node a0, y.base.Node a1, y.base.Edge a2, boolean a3, boolean a4) { return null; }
  public y.layout.hierarchic.incremental.EdgeData createSameLayerEdgeData(y.base.Edge a0) { return null; }
  public y.base.Edge createSameLayerProxy(y.layout.hierarchic.incremental.Layer a0, y.base.Edge a1, y.base.Node a2) { return null; }
  public y.base.Node createSameLayerSideProxy(y.layout.hierarchic.incremental.Layer a0, y.base.Node a1, y.base.Edge a2) { return null; }
  public y.base.Node createSameLayerSideProxy(y.layout.hierarchic.incremental.Layer a0, y.base.Node a1, y.base.Edge a2, y.layout.hierarchic.incremental.SwimLaneDescriptor a3) { return null; }
  public y.base.Node createSameLayerSwitchProxy(y.layout.hierarchic.incremental.Layer a0, y.base.Edge a1) { return null; }
  public y.layout.hierarchic.incremental.EdgeData createSelfLoopEdgeData(y.base.Edge a0) { return null; }
  /**
   * The destroy methods remove nothing here; those returning an edge give null instead of the
   * restored original edge.
   */
  public void destroyDistanceNode(y.base.Node a0) { }
  public void destroyGroupConnectorLayer(y.layout.hierarchic.incremental.Layer a0, boolean a1) { }
  public void destroyLabelNodeLayer(y.layout.hierarchic.incremental.Layer a0, boolean a1) { }
  public y.base.Edge destroyProxyNode(y.base.Node a0) { return null; }
  public y.base.Edge destroySameLayerProxy(y.base.Edge a0) { return null; }
  public void destroySameLayerSideProxy(y.base.Node a0) { }
  public y.base.Edge destroySameLayerSwitchProxy(y.base.Node a0) { return null; }
  /**
   * Returns null here rather than the edges yFiles inserts.
   */
  public y.base.EdgeList insertEdge(y.base.Edge a0) { return null; }
  /**
   * These insert methods add no layer and return null.
   */
  public y.layout.hierarchic.incremental.Layer insertGroupConnectorLayer(boolean a0, int a1) { return null; }
  public y.layout.hierarchic.incremental.Layer insertGroupNodeLayer(boolean a0, int a1) { return null; }
  public y.layout.hierarchic.incremental.Layer insertLabelNodeLayer(boolean a0, int a1) { return null; }
  public void registerSameLayerEdge(y.base.Edge a0) { }
  public void setDirectlyConnectSameLayerEdge(y.base.Edge a0) { }
  public y.layout.hierarchic.incremental.EdgeData setTemporaryEdgeGroups(y.base.Edge a0, java.lang.Object a1, java.lang.Object a2) { return null; }
  public y.layout.hierarchic.incremental.EdgeData setTemporaryPortConstraint(y.base.Edge a0, boolean a1, y.layout.PortConstraint a2) { return null; }
  public void unconvertToLabelNode(y.base.Node a0) { }
}
