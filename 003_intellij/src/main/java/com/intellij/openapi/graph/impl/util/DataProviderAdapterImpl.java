package com.intellij.openapi.graph.impl.util;

import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.util.DataProviderAdapter. The data provider adapters of the layout and grouping
 * packages extend it and override the lookups their library types answer; the others come here
 * and go to the same object.
 */
public class DataProviderAdapterImpl extends GraphBase implements DataProvider
{
  private final y.util.DataProviderAdapter _delegee;

  public DataProviderAdapterImpl(final y.util.DataProviderAdapter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * Keys are unwrapped before the lookup and the value is wrapped afterwards, so callers pass and
   * receive open API objects.
   */
  public Object get(Object dataHolder)
  {
    return GraphBase.wrap(_delegee.get(GraphBase.unwrap(dataHolder, Object.class)), Object.class);
  }

  public int getInt(Object dataHolder)
  {
    return _delegee.getInt(GraphBase.unwrap(dataHolder, Object.class));
  }

  public double getDouble(Object dataHolder)
  {
    return _delegee.getDouble(GraphBase.unwrap(dataHolder, Object.class));
  }

  public boolean getBool(Object dataHolder)
  {
    return _delegee.getBool(GraphBase.unwrap(dataHolder, Object.class));
  }
}
