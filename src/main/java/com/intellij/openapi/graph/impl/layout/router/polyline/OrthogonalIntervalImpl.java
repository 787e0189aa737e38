package com.intellij.openapi.graph.impl.layout.router.polyline;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.router.polyline.OrthogonalInterval;

/**
 * Wraps a y.layout.router.polyline.OrthogonalInterval so it can be handed out as the open API type;
 * the API declares no members of it, so the wrapper only carries the library object for unwrap.
 */
public class OrthogonalIntervalImpl extends GraphBase implements OrthogonalInterval
{
  private final y.layout.router.polyline.OrthogonalInterval _delegee;

  public OrthogonalIntervalImpl(final y.layout.router.polyline.OrthogonalInterval delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
