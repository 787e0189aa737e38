package com.intellij.openapi.graph.impl.io;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.IOHandler;

/**
 * Wraps a y.io.IOHandler. The subclasses forward reading and writing for their own formats; the
 * open API declares no members of IOHandler itself.
 */
public class IOHandlerImpl extends GraphBase implements IOHandler
{
  private final y.io.IOHandler _delegee;

  public IOHandlerImpl(final y.io.IOHandler delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
