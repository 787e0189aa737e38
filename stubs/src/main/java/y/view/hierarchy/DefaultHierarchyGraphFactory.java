// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class DefaultHierarchyGraphFactory extends y.view.DefaultGraph2DFactory {
  public DefaultHierarchyGraphFactory() {}
  /**
   * Returns null here; the library creates and returns a node realizer.
   */
  public y.view.NodeRealizer createNodeRealizer(java.lang.Object a0) { return null; }
  private y.view.NodeRealizer defaultFolderNodeRealizer;
  public y.view.NodeRealizer getDefaultFolderNodeRealizer() { return defaultFolderNodeRealizer; }
  private y.view.NodeRealizer defaultGroupNodeRealizer;
  public y.view.NodeRealizer getDefaultGroupNodeRealizer() { return defaultGroupNodeRealizer; }
  private boolean proxyNodeRealizerEnabled;
  public boolean isProxyNodeRealizerEnabled() { return proxyNodeRealizerEnabled; }
  public void setDefaultFolderNodeRealizer(y.view.NodeRealizer a0) { this.defaultFolderNodeRealizer = a0; }
  public void setDefaultGroupNodeRealizer(y.view.NodeRealizer a0) { this.defaultGroupNodeRealizer = a0; }
  public void setProxyNodeRealizerEnabled(boolean a0) { this.proxyNodeRealizerEnabled = a0; }
}
