package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.MementoSupport;

/**
 * Wraps a y.layout.hierarchic.MementoSupport so it can be handed out as the open API type; the API
 * declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class MementoSupportImpl extends GraphBase implements MementoSupport
{
  private final y.layout.hierarchic.MementoSupport _delegee;

  public MementoSupportImpl(final y.layout.hierarchic.MementoSupport delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
