package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.LabelSnapContext;

/**
 * Wraps a y.view.LabelSnapContext so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class LabelSnapContextImpl extends GraphBase implements LabelSnapContext
{
  private final y.view.LabelSnapContext _delegee;

  public LabelSnapContextImpl(final y.view.LabelSnapContext delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
