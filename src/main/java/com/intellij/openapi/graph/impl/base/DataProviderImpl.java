package com.intellij.openapi.graph.impl.base;

import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.impl.GraphBase;

/**
 * Wraps a y.base.DataProvider. The open API declares only the members forwarded here.
 */
public class DataProviderImpl extends GraphBase implements DataProvider
{
  private final y.base.DataProvider _delegee;

  public DataProviderImpl(final y.base.DataProvider delegee)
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
