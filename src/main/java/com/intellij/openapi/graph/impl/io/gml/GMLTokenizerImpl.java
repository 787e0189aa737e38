package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.GMLTokenizer;

/**
 * Holds the wrapper of the nested y.io.gml.GMLTokenizer.Callback; the outer library type itself is
 * not wrapped.
 */
public class GMLTokenizerImpl
{
  private GMLTokenizerImpl()
  {
  }

  /**
   * Wraps a y.io.gml.GMLTokenizer.Callback so it can be handed out as the open API type; the API
   * declares no members of it, so the wrapper only carries the library object for unwrap.
   */
  public static class CallbackImpl extends GraphBase implements GMLTokenizer.Callback
  {
    private final y.io.gml.GMLTokenizer.Callback _delegee;

    public CallbackImpl(final y.io.gml.GMLTokenizer.Callback delegee)
    {
      super(delegee);
      _delegee = delegee;
    }
  }
}
