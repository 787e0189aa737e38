package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.LayoutMorpher;

/**
 * Wraps a y.view.LayoutMorpher so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class LayoutMorpherImpl extends GraphBase implements LayoutMorpher
{
  private final y.view.LayoutMorpher _delegee;

  public LayoutMorpherImpl(final y.view.LayoutMorpher delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
