package com.intellij.openapi.graph.impl.layout;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.PreferredPlacementDescriptor;

/**
 * Wraps a y.layout.PreferredPlacementDescriptor so it can be handed out as the open API type; the
 * API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class PreferredPlacementDescriptorImpl extends GraphBase implements PreferredPlacementDescriptor
{
  private final y.layout.PreferredPlacementDescriptor _delegee;

  public PreferredPlacementDescriptorImpl(final y.layout.PreferredPlacementDescriptor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
