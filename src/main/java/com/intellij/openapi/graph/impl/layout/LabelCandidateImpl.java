package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LabelCandidate;

/**
 * Wraps a y.layout.LabelCandidate so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class LabelCandidateImpl extends GraphBase implements LabelCandidate
{
  private final y.layout.LabelCandidate _delegee;

  public LabelCandidateImpl(final y.layout.LabelCandidate delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
