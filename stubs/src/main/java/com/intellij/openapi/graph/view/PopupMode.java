// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import javax.swing.JPopupMenu;

public class PopupMode extends ViewMode {
  public JPopupMenu getBendPopup(Bend bend) { return null; }
  public JPopupMenu getEdgeLabelPopup(EdgeLabel edgeLabel) { return null; }
  public JPopupMenu getEdgePopup(Edge edge) { return null; }
  public JPopupMenu getNodeLabelPopup(NodeLabel nodeLabel) { return null; }
  public JPopupMenu getNodePopup(Node node) { return null; }
  public JPopupMenu getNodePortPopup(NodePort nodePort) { return null; }
  public JPopupMenu getPaperPopup(double x, double y) { return null; }
  /**
   * Always null here: it never dispatches by popup type to the getters above, so a subclass
   * overriding them gets nothing through this method.
   */
  public JPopupMenu getPopup(HitInfo hitInfo, double x, double y, int popupType) { return null; }
  public JPopupMenu getSelectionPopup(double x, double y) { return null; }
  public interface PopupModePeer {
  }
}
