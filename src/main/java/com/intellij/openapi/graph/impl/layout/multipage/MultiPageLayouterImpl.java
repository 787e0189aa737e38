package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.multipage.MultiPageLayouter;

/**
 * Wraps a y.layout.multipage.MultiPageLayouter so it can be handed out as the open API type; the
 * API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class MultiPageLayouterImpl extends GraphBase implements MultiPageLayouter
{
  private final y.layout.multipage.MultiPageLayouter _delegee;

  public MultiPageLayouterImpl(final y.layout.multipage.MultiPageLayouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
