package com.intellij.openapi.graph.impl.algo;

import com.intellij.openapi.graph.algo.AbortHandler;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.algo.AbortHandler so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class AbortHandlerImpl extends GraphBase implements AbortHandler
{
  private final y.algo.AbortHandler _delegee;

  public AbortHandlerImpl(final y.algo.AbortHandler delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
