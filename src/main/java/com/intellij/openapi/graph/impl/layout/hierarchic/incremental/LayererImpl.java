package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layerer;

/**
 * Wraps a y.layout.hierarchic.incremental.Layerer so it can be handed out as the open API type; the
 * API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class LayererImpl extends GraphBase implements Layerer
{
  private final y.layout.hierarchic.incremental.Layerer _delegee;

  public LayererImpl(final y.layout.hierarchic.incremental.Layerer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
