package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.tree.GenericTreeLayouter;

/**
 * Holds the wrapper of the nested y.layout.tree.GenericTreeLayouter.SubtreeShape; the outer library
 * type itself is not wrapped.
 */
public class GenericTreeLayouterImpl
{
  private GenericTreeLayouterImpl()
  {
  }

  /**
   * Wraps a y.layout.tree.GenericTreeLayouter.SubtreeShape so it can be handed out as the open API
   * type; the API declares no members of it, so the wrapper only carries the library object for
   * unwrap.
   */
  public static class SubtreeShapeImpl extends GraphBase implements GenericTreeLayouter.SubtreeShape
  {
    private final y.layout.tree.GenericTreeLayouter.SubtreeShape _delegee;

    public SubtreeShapeImpl(final y.layout.tree.GenericTreeLayouter.SubtreeShape delegee)
    {
      super(delegee);
      _delegee = delegee;
    }
  }
}
