package com.intellij.openapi.graph.impl.util;

import com.intellij.openapi.graph.impl.base.DataProviderImpl;

/**
 * Wraps a y.util.DataProviderAdapter. The data provider adapters of the layout and grouping
 * packages extend it and override the lookups their library types answer; the others are
 * forwarded by DataProviderImpl to the same object.
 */
public class DataProviderAdapterImpl extends DataProviderImpl
{
  public DataProviderAdapterImpl(final y.util.DataProviderAdapter delegee)
  {
    super(delegee);
  }
}
