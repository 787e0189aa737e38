package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.PortAllocator;

/**
 * Wraps a y.layout.hierarchic.incremental.PortAllocator so it can be handed out as the open API
 * type; the API declares no members of it, so the wrapper only carries the library object for
 * unwrap.
 */
public class PortAllocatorImpl extends GraphBase implements PortAllocator
{
  private final y.layout.hierarchic.incremental.PortAllocator _delegee;

  public PortAllocatorImpl(final y.layout.hierarchic.incremental.PortAllocator delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
