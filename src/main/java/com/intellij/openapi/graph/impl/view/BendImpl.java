package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;

/**
 * Wraps a y.view.Bend so it can be handed out as the open API type; the API declares no members of
 * it, so the wrapper only carries the library object for unwrap.
 */
public class BendImpl extends GraphBase implements Bend
{
  private final y.view.Bend _delegee;

  public BendImpl(final y.view.Bend delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
