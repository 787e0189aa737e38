/*
 * Adapter that exposes a y.layout.multipage.EdgeLabelInfo through EdgeLabelInfo. Its single query
 * returns the delegee's id after passing it through wrap.
 */
package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.layout.multipage.EdgeLabelInfo;

public class EdgeLabelInfoImpl extends com.intellij.openapi.graph.impl.GraphBase implements EdgeLabelInfo {
  private final y.layout.multipage.EdgeLabelInfo _delegee;

  public EdgeLabelInfoImpl(final y.layout.multipage.EdgeLabelInfo delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  public Object getId() {
    return (Object) wrap( _delegee.getId(), Object.class );
  }
}
