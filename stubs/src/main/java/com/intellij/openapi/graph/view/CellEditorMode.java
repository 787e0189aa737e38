// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Node;
import java.util.EventObject;

public class CellEditorMode extends ViewMode {
  public boolean editNode(Node v, EventObject e) { return false; }
  public interface CellEditorModePeer {
    Object _getPeer();
  }
}
