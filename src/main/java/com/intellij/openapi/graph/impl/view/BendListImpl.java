package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;

/**
 * Wraps a y.view.BendList so it can be handed out as the open API type; the API declares no members
 * of it, so the wrapper only carries the library object for unwrap.
 */
public class BendListImpl extends GraphBase implements BendList
{
  private final y.view.BendList _delegee;

  public BendListImpl(final y.view.BendList delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
