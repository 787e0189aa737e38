// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class GroupLayoutConfigurator {
  public GroupLayoutConfigurator() {}
  private boolean treatEmptyGroupNodesAsNormalNodesEnabled;
  public boolean isTreatEmptyGroupNodesAsNormalNodesEnabled() { return treatEmptyGroupNodesAsNormalNodesEnabled; }
  /**
   * Does nothing here, as every other prepare and restore method does; the library sets up the
   * group data a layout run needs, and restoreAll undoes it.
   */
  public void prepareAll() { }
  public void prepareAutoBoundsFeatures() { }
  public void prepareGroupDataProviders() { }
  public void prepareGroupNodeBounds() { }
  public void prepareGroupNodeInsets() { }
  public void prepareMinGroupNodeSizes() { }
  public void restoreAll() { }
  public void restoreAutoBoundsFeatures() { }
  public void restoreGroupDataProviders() { }
  public void restoreGroupNodeInsets() { }
  public void restoreMinGroupNodeSizes() { }
  public void setTreatEmptyGroupNodesAsNormalNodesEnabled(boolean a0) { this.treatEmptyGroupNodesAsNormalNodesEnabled = a0; }
  public static class MinNodeSizeDataProvider extends y.util.DataProviderAdapter {
    public MinNodeSizeDataProvider() {}
    public java.lang.Object get(java.lang.Object a0) { return null; }
  }
}
