package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.Layerer;

/**
 * Wraps a y.layout.hierarchic.Layerer so it can be handed out as the open API type; the API
 * declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class LayererImpl extends GraphBase implements Layerer
{
  private final y.layout.hierarchic.Layerer _delegee;

  public LayererImpl(final y.layout.hierarchic.Layerer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
