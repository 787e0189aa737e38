package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.YCursor;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.YCursor so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class YCursorImpl extends GraphBase implements YCursor
{
  private final y.base.YCursor _delegee;

  public YCursorImpl(final y.base.YCursor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
