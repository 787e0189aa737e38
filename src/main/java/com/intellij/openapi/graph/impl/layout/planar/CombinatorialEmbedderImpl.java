/*
 * Exposes a y.layout.planar.CombinatorialEmbedder through the CombinatorialEmbedder facade. The
 * setters for planar information, edge rerouting, biconnected components, face maximization,
 * randomization and iteration counts only forward values to the delegate. embed() then runs the
 * delegate with whatever it holds at that moment, so a setting changed after embed() has no effect
 * on that call.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.CombinatorialEmbedder;
import com.intellij.openapi.graph.layout.planar.PlanarInformation;

public class CombinatorialEmbedderImpl extends GraphBase implements CombinatorialEmbedder
{
  /**
   * Typed copy of the instance passed to super, used for the embedder-specific calls.
   */
  private final y.layout.planar.CombinatorialEmbedder _delegee;

  public CombinatorialEmbedderImpl(final y.layout.planar.CombinatorialEmbedder delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void setPlanarInformation(PlanarInformation planarInformation)
  {
    // The planar information is unwrapped to the library type the delegate expects, and no
    // reference to it is kept here.
    _delegee.setPlanarInformation((y.layout.planar.PlanarInformation) GraphBase.unwrap(planarInformation, y.layout.planar.PlanarInformation.class));
  }

  public void setUseEdgeRerouting(boolean enabled)
  {
    _delegee.setUseEdgeRerouting(enabled);
  }

  public boolean getUseEdgeRerouting()
  {
    return _delegee.getUseEdgeRerouting();
  }

  public void setUseBiconnectedComponents(boolean enabled)
  {
    _delegee.setUseBiconnectedComponents(enabled);
  }

  public boolean getUseBiconnectedComponents()
  {
    return _delegee.getUseBiconnectedComponents();
  }

  public void setUseFaceMaximization(boolean enabled)
  {
    _delegee.setUseFaceMaximization(enabled);
  }

  public boolean getUseFaceMaximization()
  {
    return _delegee.getUseFaceMaximization();
  }

  public void setRerouteIterations(int iterations)
  {
    // The count is forwarded as given; zero or negative values are not rejected by this class.
    _delegee.setRerouteIterations(iterations);
  }

  public int getRerouteIterations()
  {
    return _delegee.getRerouteIterations();
  }

  public void setUseRandomization(boolean enabled)
  {
    _delegee.setUseRandomization(enabled);
  }

  public boolean getUseRandomization()
  {
    return _delegee.getUseRandomization();
  }

  public int getPlanarSubgraphRandomizationIterations()
  {
    return _delegee.getPlanarSubgraphRandomizationIterations();
  }

  public void setPlanarSubgraphRandomizationIterations(int iterations)
  {
    // The randomization count is likewise passed through unchecked.
    _delegee.setPlanarSubgraphRandomizationIterations(iterations);
  }

  public void embed()
  {
    // The delegate runs on its own state; this adapter does not check that setPlanarInformation
    // was called first.
    _delegee.embed();
  }

  public void dispose()
  {
    _delegee.dispose();
  }
}
