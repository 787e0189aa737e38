package com.intellij.openapi.graph.impl.anim;

import com.intellij.openapi.graph.anim.AnimationObject;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.anim.AnimationObject so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class AnimationObjectImpl extends GraphBase implements AnimationObject
{
  private final y.anim.AnimationObject _delegee;

  public AnimationObjectImpl(final y.anim.AnimationObject delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
