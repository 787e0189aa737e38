/*
 * Forwards path routing calls to a y.layout.router.polyline.ChannelBasedPathRouting, converting
 * each API argument with unwrap to its library type before the call.
 */
package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.ChannelBasedPathRouting;
import com.intellij.openapi.graph.layout.router.polyline.PathSearchConfiguration;
import com.intellij.openapi.graph.layout.router.polyline.PathSearchResult;

public class ChannelBasedPathRoutingImpl extends GraphBase implements ChannelBasedPathRouting {
  private final y.layout.router.polyline.ChannelBasedPathRouting delegee;
  public ChannelBasedPathRoutingImpl(final y.layout.router.polyline.ChannelBasedPathRouting delegee){
    super(delegee);
    this.delegee = delegee;
  }

  /**
   * The configuration is unwrapped and passed on; this wrapper keeps no reference to it.
   */
  public void initialize(PathSearchConfiguration pathSearchConfiguration) {
    delegee.initialize((y.layout.router.polyline.PathSearchConfiguration)unwrap(pathSearchConfiguration, y.layout.router.polyline.PathSearchConfiguration.class));
  }

  public void cleanup() {
    delegee.cleanup();
  }

  /**
   * Both arguments are unwrapped before the call. Nothing is returned, so any outcome reaches the
   * caller only through the objects passed in or through the delegee's own state.
   */
  public void route(EdgeList edgeList, PathSearchResult pathSearchResult) {
    delegee.route((y.base.EdgeList)unwrap(edgeList, y.base.EdgeList.class) ,(y.layout.router.polyline.PathSearchResult)unwrap(pathSearchResult, y.layout.router.polyline.PathSearchResult.class));
  }

}
