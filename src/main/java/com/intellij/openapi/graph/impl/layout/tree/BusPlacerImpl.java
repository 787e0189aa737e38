/*
 * Adapts a y.layout.tree.BusPlacer to the BusPlacer facade. It overrides child-connector
 * determination and comparator creation so that they forward through a field typed as the bus
 * placer, which is the same object as the superclass delegate.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.tree.BusPlacer;

import java.util.Comparator;

public class BusPlacerImpl extends AbstractRotatableNodePlacerImpl implements BusPlacer
{
  private final y.layout.tree.BusPlacer _delegee;

  public BusPlacerImpl(final y.layout.tree.BusPlacer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void determineChildConnectors(Node _node, DataMap _dataMap)
  {
    _delegee.determineChildConnectors((y.base.Node)GraphBase.unwrap(_node, y.base.Node.class), (y.base.DataMap)GraphBase.unwrap(_dataMap, y.base.DataMap.class));
  }


  public Comparator createComparator()
  {
    return _delegee.createComparator();
  }

}
