/*
 * Forwards BCCSubgraph operations to a wrapped y.layout.planar.BCCSubgraph. The PlanarInformation
 * argument is unwrapped, and the hidden-edge list returned by the delegate is wrapped back as an
 * EdgeList.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.BCCSubgraph;
import com.intellij.openapi.graph.layout.planar.PlanarInformation;

public class BCCSubgraphImpl extends GraphBase implements BCCSubgraph
{
  private final y.layout.planar.BCCSubgraph _delegee;

  public BCCSubgraphImpl(final y.layout.planar.BCCSubgraph delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void createPlanarization(PlanarInformation planarInformation)
  {
    // Planarization runs entirely in the delegate, using the unwrapped planar information.
    _delegee.createPlanarization((y.layout.planar.PlanarInformation) GraphBase.unwrap(planarInformation, y.layout.planar.PlanarInformation.class));
  }

  public EdgeList getHiddenEdges()
  {
    // The list is fetched from the delegate on each call and wrapped; this class keeps no copy of
    // it.
    return (EdgeList) GraphBase.wrap(_delegee.getHiddenEdges(), EdgeList.class);
  }

  public void dispose()
  {
    // Release is forwarded to the delegate only; the _delegee field here stays set.
    _delegee.dispose();
  }
}
