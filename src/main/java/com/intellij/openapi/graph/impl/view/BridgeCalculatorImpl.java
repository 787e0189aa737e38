package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BridgeCalculator;

/**
 * Wraps a y.view.BridgeCalculator so it can be handed out as the open API type; the API declares no
 * members of it, so the wrapper only carries the library object for unwrap.
 */
public class BridgeCalculatorImpl extends GraphBase implements BridgeCalculator
{
  private final y.view.BridgeCalculator _delegee;

  public BridgeCalculatorImpl(final y.view.BridgeCalculator delegee)
  {
    super(delegee);
    _delegee = delegee;
  }
}
