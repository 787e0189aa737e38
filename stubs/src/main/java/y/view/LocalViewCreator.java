// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class LocalViewCreator {
  public LocalViewCreator() {}
  private y.layout.Layouter layouter;
  public y.layout.Layouter getLayouter() { return layouter; }
  public y.view.Graph2D getModel() { return null; }
  public y.base.Edge getModelEdge(y.base.Edge a0) { return null; }
  public y.base.Node getModelNode(y.base.Node a0) { return null; }
  public y.base.Edge getViewEdge(y.base.Edge a0) { return null; }
  public y.view.Graph2D getViewGraph() { return null; }
  public y.base.Node getViewNode(y.base.Node a0) { return null; }
  public void setLayouter(y.layout.Layouter a0) { this.layouter = a0; }
  public void updateViewGraph() { }
  public static class AbstractLocalViewCreator extends y.view.LocalViewCreator {
    public AbstractLocalViewCreator() {}
    public void addFocusEdge(y.base.Edge a0) { }
    public void addFocusNode(y.base.Node a0) { }
    public void addSelectionTrigger() { }
    public void clearFocusEdges() { }
    public void clearFocusNodes() { }
    public y.view.ViewMode createHoverTrigger() { return null; }
    public java.util.Iterator focusEdges() { return null; }
    public java.util.Iterator focusNodes() { return null; }
    public byte getElementType() { return 0; }
    private int triggerDelay;
    public int getTriggerDelay() { return triggerDelay; }
    public boolean isFocusEdge(y.base.Edge a0) { return false; }
    public boolean isFocusNode(y.base.Node a0) { return false; }
    private boolean singleFocus;
    public boolean isSingleFocus() { return singleFocus; }
    public void removeFocusEdge(y.base.Edge a0) { }
    public void removeFocusNode(y.base.Node a0) { }
    public void removeSelectionTrigger() { }
    public void setSingleFocus(boolean a0) { this.singleFocus = a0; }
    public void setTriggerDelay(int a0) { this.triggerDelay = a0; }
  }
  public static class AncestorGroups {
    public AncestorGroups() {}
    private boolean includeFocusNodes;
    public boolean isIncludeFocusNodes() { return includeFocusNodes; }
    public void setIncludeFocusNodes(boolean a0) { this.includeFocusNodes = a0; }
  }
  public static class CommonParentGroup {
    public CommonParentGroup() {}
    private boolean includeDescendants;
    public boolean isIncludeDescendants() { return includeDescendants; }
    public void setIncludeDescendants(boolean a0) { this.includeDescendants = a0; }
  }
  public static class EdgeGroup {
    public EdgeGroup() {}
    public void addFocusEdge(y.base.Edge a0) { }
    public void addFocusNode(y.base.Node a0) { }
    public void addSelectionTrigger() { }
    public void clearFocusEdges() { }
    public void clearFocusNodes() { }
    public y.view.ViewMode createHoverTrigger() { return null; }
    public java.util.Iterator focusEdges() { return null; }
    public java.util.Iterator focusNodes() { return null; }
    public byte getElementType() { return 0; }
    private byte groupByPolicy;
    public byte getGroupByPolicy() { return groupByPolicy; }
    private y.layout.Layouter layouter;
    public y.layout.Layouter getLayouter() { return layouter; }
    public y.view.Graph2D getModel() { return null; }
    public y.base.Edge getModelEdge(y.base.Edge a0) { return null; }
    public y.base.Node getModelNode(y.base.Node a0) { return null; }
    private java.lang.Object sourceGroupidKey;
    public java.lang.Object getSourceGroupidKey() { return sourceGroupidKey; }
    private java.lang.Object targetGroupidKey;
    public java.lang.Object getTargetGroupidKey() { return targetGroupidKey; }
    private int triggerDelay;
    public int getTriggerDelay() { return triggerDelay; }
    public y.base.Edge getViewEdge(y.base.Edge a0) { return null; }
    public y.view.Graph2D getViewGraph() { return null; }
    public y.base.Node getViewNode(y.base.Node a0) { return null; }
    public boolean isFocusEdge(y.base.Edge a0) { return false; }
    public boolean isFocusNode(y.base.Node a0) { return false; }
    private boolean groupByIdEnabled;
    public boolean isGroupByIdEnabled() { return groupByIdEnabled; }
    private boolean singleFocus;
    public boolean isSingleFocus() { return singleFocus; }
    public void removeFocusEdge(y.base.Edge a0) { }
    public void removeFocusNode(y.base.Node a0) { }
    public void removeSelectionTrigger() { }
    public void setGroupByIdEnabled(boolean a0) { this.groupByIdEnabled = a0; }
    public void setGroupByPolicy(byte a0) { this.groupByPolicy = a0; }
    public void setLayouter(y.layout.Layouter a0) { this.layouter = a0; }
    public void setSingleFocus(boolean a0) { this.singleFocus = a0; }
    public void setSourceGroupidKey(java.lang.Object a0) { this.sourceGroupidKey = a0; }
    public void setTargetGroupidKey(java.lang.Object a0) { this.targetGroupidKey = a0; }
    public void setTriggerDelay(int a0) { this.triggerDelay = a0; }
    public void updateViewGraph() { }
  }
  public static class FolderContents {
    public FolderContents() {}
    private byte folderPolicy;
    public byte getFolderPolicy() { return folderPolicy; }
    private boolean innerGraphBindingAllowed;
    public boolean isInnerGraphBindingAllowed() { return innerGraphBindingAllowed; }
    public void setFolderPolicy(byte a0) { this.folderPolicy = a0; }
    public void setInnerGraphBindingAllowed(boolean a0) { this.innerGraphBindingAllowed = a0; }
  }
  public static class Neighborhood {
    public Neighborhood() {}
    public void addFocusEdge(y.base.Edge a0) { }
    public void addFocusNode(y.base.Node a0) { }
    public void addSelectionTrigger() { }
    public void clearFocusEdges() { }
    public void clearFocusNodes() { }
    public y.view.ViewMode createHoverTrigger() { return null; }
    public java.util.Iterator focusEdges() { return null; }
    public java.util.Iterator focusNodes() { return null; }
    private byte edgePolicy;
    public byte getEdgePolicy() { return edgePolicy; }
    public byte getElementType() { return 0; }
    private int focusedFolderPolicy;
    public int getFocusedFolderPolicy() { return focusedFolderPolicy; }
    private y.layout.Layouter layouter;
    public y.layout.Layouter getLayouter() { return layouter; }
    private int maximumGraphDistance;
    public int getMaximumGraphDistance() { return maximumGraphDistance; }
    public y.view.Graph2D getModel() { return null; }
    public y.base.Edge getModelEdge(y.base.Edge a0) { return null; }
    public y.base.Node getModelNode(y.base.Node a0) { return null; }
    private byte neighborhoodType;
    public byte getNeighborhoodType() { return neighborhoodType; }
    private int triggerDelay;
    public int getTriggerDelay() { return triggerDelay; }
    public y.base.Edge getViewEdge(y.base.Edge a0) { return null; }
    public y.view.Graph2D getViewGraph() { return null; }
    public y.base.Node getViewNode(y.base.Node a0) { return null; }
    public boolean isFocusEdge(y.base.Edge a0) { return false; }
    public boolean isFocusNode(y.base.Node a0) { return false; }
    private boolean hierarchyAware;
    public boolean isHierarchyAware() { return hierarchyAware; }
    private boolean singleFocus;
    public boolean isSingleFocus() { return singleFocus; }
    public void removeFocusEdge(y.base.Edge a0) { }
    public void removeFocusNode(y.base.Node a0) { }
    public void removeSelectionTrigger() { }
    public void setEdgePolicy(byte a0) { this.edgePolicy = a0; }
    public void setFocusedFolderPolicy(int a0) { this.focusedFolderPolicy = a0; }
    public void setHierarchyAware(boolean a0) { this.hierarchyAware = a0; }
    public void setLayouter(y.layout.Layouter a0) { this.layouter = a0; }
    public void setMaximumGraphDistance(int a0) { this.maximumGraphDistance = a0; }
    public void setNeighborhoodType(byte a0) { this.neighborhoodType = a0; }
    public void setSingleFocus(boolean a0) { this.singleFocus = a0; }
    public void setTriggerDelay(int a0) { this.triggerDelay = a0; }
    public void updateViewGraph() { }
  }
  public static class SourceAndTarget {
    public SourceAndTarget() {}
    public void addFocusEdge(y.base.Edge a0) { }
    public void addFocusNode(y.base.Node a0) { }
    public void addSelectionTrigger() { }
    public void clearFocusEdges() { }
    public void clearFocusNodes() { }
    public y.view.ViewMode createHoverTrigger() { return null; }
    public java.util.Iterator focusEdges() { return null; }
    public java.util.Iterator focusNodes() { return null; }
    public byte getElementType() { return 0; }
    private y.layout.Layouter layouter;
    public y.layout.Layouter getLayouter() { return layouter; }
    public y.view.Graph2D getModel() { return null; }
    public y.base.Edge getModelEdge(y.base.Edge a0) { return null; }
    public y.base.Node getModelNode(y.base.Node a0) { return null; }
    private int triggerDelay;
    public int getTriggerDelay() { return triggerDelay; }
    public y.base.Edge getViewEdge(y.base.Edge a0) { return null; }
    public y.view.Graph2D getViewGraph() { return null; }
    public y.base.Node getViewNode(y.base.Node a0) { return null; }
    public boolean isFocusEdge(y.base.Edge a0) { return false; }
    public boolean isFocusNode(y.base.Node a0) { return false; }
    private boolean hierarchyAware;
    public boolean isHierarchyAware() { return hierarchyAware; }
    private boolean singleFocus;
    public boolean isSingleFocus() { return singleFocus; }
    public void removeFocusEdge(y.base.Edge a0) { }
    public void removeFocusNode(y.base.Node a0) { }
    public void removeSelectionTrigger() { }
    public void setHierarchyAware(boolean a0) { this.hierarchyAware = a0; }
    public void setLayouter(y.layout.Layouter a0) { this.layouter = a0; }
    public void setSingleFocus(boolean a0) { this.singleFocus = a0; }
    public void setTriggerDelay(int a0) { this.triggerDelay = a0; }
    public void updateViewGraph() { }
  }
}
