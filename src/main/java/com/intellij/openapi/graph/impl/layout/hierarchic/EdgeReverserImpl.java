/*
 * Wraps a y.layout.hierarchic.EdgeReverser so it can be handed around as an EdgeReverser; it
 * declares nothing beyond the constructor.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.EdgeReverser;

public class EdgeReverserImpl extends GraphBase implements EdgeReverser {
  private final y.layout.hierarchic.EdgeReverser _delegee;

  public EdgeReverserImpl(final y.layout.hierarchic.EdgeReverser delegee) {
    super(delegee);
    _delegee = delegee;
  }


}
