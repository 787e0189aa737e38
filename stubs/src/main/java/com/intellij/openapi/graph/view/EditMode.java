// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import java.util.EventObject;

public class EditMode extends ViewMode {
  public boolean editNode(Node node, EventObject event) { return false; }
  public String getEdgeTip(Edge edge) { return null; }
  private int myGroupBorderWidth;
  public int getGroupBorderWidth() { return myGroupBorderWidth; }
  public String getNodeTip(Node node) { return null; }
  private boolean myCreateEdgeOnGroupNodeLabelEnabled;
  public boolean isCreateEdgeOnGroupNodeLabelEnabled() { return myCreateEdgeOnGroupNodeLabelEnabled; }
  /**
   * Always false in this stub, whatever the point, whereas the graph library tests whether the
   * point lies on the group node's border.
   */
  public boolean isGroupNodeBorderHit(Graph2D graph, Node node, double x, double y, boolean flag) { return false; }
  private boolean mySelectOnGroupNodeLabelEnabled;
  public boolean isSelectOnGroupNodeLabelEnabled() { return mySelectOnGroupNodeLabelEnabled; }
  public void setCreateEdgeOnGroupNodeLabelEnabled(boolean enabled) { myCreateEdgeOnGroupNodeLabelEnabled = enabled; }
  public void setGroupBorderWidth(int width) { myGroupBorderWidth = width; }
  public void setSelectOnGroupNodeLabelEnabled(boolean enabled) { mySelectOnGroupNodeLabelEnabled = enabled; }
  public interface EditModePeer {
  }
}
