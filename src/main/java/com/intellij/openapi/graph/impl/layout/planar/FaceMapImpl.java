package com.intellij.openapi.graph.impl.layout.planar;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.planar.FaceMap;

/**
 * Wraps a y.layout.planar.FaceMap so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class FaceMapImpl extends GraphBase implements FaceMap
{
  private final y.layout.planar.FaceMap _delegee;

  public FaceMapImpl(final y.layout.planar.FaceMap delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
