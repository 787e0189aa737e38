/*
 * Adapts a y.layout.hierarchic.Drawer to the Drawer interface by forwarding each call to the
 * wrapped instance. Graph-typed arguments are passed through GraphBase.unwrap with the matching y
 * class and cast before the call. Double distance settings go across unchanged, and the wrapper
 * keeps no state beyond the delegate reference.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.Drawer;

public class DrawerImpl extends GraphBase implements Drawer {
  /**
   * The same object given to super, kept here with its concrete type so each forwarded call needs
   * no further cast.
   */
  private final y.layout.hierarchic.Drawer _delegee;

  public DrawerImpl(final y.layout.hierarchic.Drawer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The NodeList array is unwrapped as one value against y.base.NodeList[].class, not element by
   * element, so the delegate receives an array of its own type.
   */
  public void assignCoordinates(LayoutGraph _layoutGraph, NodeList[] _nodeLists, DataProvider _dataProvider) {
    _delegee.assignCoordinates((y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.NodeList[]) GraphBase.unwrap(_nodeLists, y.base.NodeList[].class), (y.base.DataProvider) GraphBase.unwrap(_dataProvider, y.base.DataProvider.class));
  }

  public void setDummyMap(NodeMap _nodeMap) {
    _delegee.setDummyMap((y.base.NodeMap) GraphBase.unwrap(_nodeMap, y.base.NodeMap.class));
  }

  public void setMinimalNodeDistance(double _v) {
    _delegee.setMinimalNodeDistance(_v);
  }

  public void setMinimalEdgeDistance(double _v) {
    _delegee.setMinimalEdgeDistance(_v);
  }

  public void setMinimalMultiEdgeDistance(double _v) {
    _delegee.setMinimalMultiEdgeDistance(_v);
  }

  public void setMinimalLayerDistance(double _v) {
    _delegee.setMinimalLayerDistance(_v);
  }

}
