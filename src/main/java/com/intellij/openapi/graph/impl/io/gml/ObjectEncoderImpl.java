package com.intellij.openapi.graph.impl.io.gml;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.gml.ObjectEncoder;

/**
 * Wraps a y.io.gml.ObjectEncoder so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class ObjectEncoderImpl extends GraphBase implements ObjectEncoder
{
  private final y.io.gml.ObjectEncoder _delegee;

  public ObjectEncoderImpl(final y.io.gml.ObjectEncoder delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
