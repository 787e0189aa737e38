/*
 * Read-only adapter that exposes a y.layout.multipage.EdgeInfo through EdgeInfo. It wraps the
 * returned id and represented edge and passes the type through unchanged.
 */
package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.layout.multipage.EdgeInfo;

public class EdgeInfoImpl extends com.intellij.openapi.graph.impl.GraphBase implements EdgeInfo {
  private final y.layout.multipage.EdgeInfo _delegee;

  public EdgeInfoImpl(final y.layout.multipage.EdgeInfo delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  public Object getId() {
    return (Object) wrap( _delegee.getId(), Object.class );
  }

  /**
   * The type is a primitive byte, so no wrap step is needed.
   */
  public byte getType() {
    return _delegee.getType();
  }

  public Edge getRepresentedEdge() {
    return (Edge) wrap( _delegee.getRepresentedEdge(), Edge.class );
  }
}
