package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.LineType;

/**
 * Wraps a y.view.LineType so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class LineTypeImpl extends GraphBase implements LineType
{
  private final y.view.LineType _delegee;

  public LineTypeImpl(final y.view.LineType delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
