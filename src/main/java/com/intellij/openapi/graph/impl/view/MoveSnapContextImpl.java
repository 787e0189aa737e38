package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.MoveSnapContext;

/**
 * Wraps a y.view.MoveSnapContext so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class MoveSnapContextImpl extends GraphBase implements MoveSnapContext
{
  private final y.view.MoveSnapContext _delegee;

  public MoveSnapContextImpl(final y.view.MoveSnapContext delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
