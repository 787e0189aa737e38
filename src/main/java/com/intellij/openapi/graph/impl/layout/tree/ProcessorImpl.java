package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.tree.Processor;

/**
 * Wraps a y.layout.tree.Processor so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class ProcessorImpl extends GraphBase implements Processor
{
  private final y.layout.tree.Processor _delegee;

  public ProcessorImpl(final y.layout.tree.Processor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
