package com.intellij.openapi.graph.impl.anim;

import com.intellij.openapi.graph.anim.AnimationPlayer;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.anim.AnimationPlayer so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class AnimationPlayerImpl extends GraphBase implements AnimationPlayer
{
  private final y.anim.AnimationPlayer _delegee;

  public AnimationPlayerImpl(final y.anim.AnimationPlayer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
