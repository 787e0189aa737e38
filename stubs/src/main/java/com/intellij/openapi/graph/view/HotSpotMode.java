// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Node;

public class HotSpotMode extends ViewMode {
  public boolean accept(Graph2D graph2d, Node node) { return false; }
  private byte myGroupBoundsPolicy;
  public byte getGroupBoundsPolicy() { return myGroupBoundsPolicy; }
  public void setGroupBoundsPolicy(byte policy) { myGroupBoundsPolicy = policy; }
  public interface HotSpotModePeer {
  }
}
