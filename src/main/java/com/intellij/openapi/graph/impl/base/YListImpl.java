package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.YList so it can be handed out as the open API type; the API declares no members of
 * it, so the wrapper only carries the library object for unwrap.
 */
public class YListImpl extends GraphBase implements YList
{
  private final y.base.YList _delegee;

  public YListImpl(final y.base.YList delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
