/*
 * Wraps a y.layout.planar.Embedder. Planar information is unwrapped into the delegate, embed()
 * runs it, and dispose() releases it.
 */
package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.Embedder;
import com.intellij.openapi.graph.layout.planar.PlanarInformation;

public class EmbedderImpl extends GraphBase implements Embedder
{
  private final y.layout.planar.Embedder _delegee;

  public EmbedderImpl(final y.layout.planar.Embedder delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void setPlanarInformation(PlanarInformation planarInformation)
  {
    // The delegate keeps the unwrapped object; this class stores nothing.
    _delegee.setPlanarInformation((y.layout.planar.PlanarInformation) GraphBase.unwrap(planarInformation, y.layout.planar.PlanarInformation.class));
  }

  public void embed()
  {
    // No precondition is checked here; embedding relies on the delegate's state.
    _delegee.embed();
  }

  public void dispose()
  {
    _delegee.dispose();
  }
}
