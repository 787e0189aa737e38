/*
 * Adapts a y.layout.hierarchic.AbstractDrawer to the AbstractDrawer interface of the
 * com.intellij.openapi.graph API by forwarding every call to one wrapped instance. Spacing values
 * for edges, multi-edges, nodes and layers, the dummy node map and the edge length key are set on
 * that instance and read back from it. This class keeps no state of its own beyond the delegate
 * reference. Graph, node list, cursor, map, provider and node arguments go through unwrap into
 * their library types before each call. Numeric values and returned doubles pass through
 * unchanged.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeCursor;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.AbstractDrawer;

public abstract class AbstractDrawerImpl extends GraphBase implements AbstractDrawer
{
  /**
   * Holds the same delegate that is handed to GraphBase, typed concretely so that forwarding calls
   * need no cast; being final, one wrapper targets one drawer for its whole life.
   */
  private final y.layout.hierarchic.AbstractDrawer _delegee;

  /**
   * The delegee becomes both the object GraphBase manages and the forwarding target; settings
   * already made on it stay in effect because nothing is reset here.
   */
  public AbstractDrawerImpl(final y.layout.hierarchic.AbstractDrawer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public void setMinimalEdgeDistance(double _v)
  {
    _delegee.setMinimalEdgeDistance(_v);
  }

  public void setMinimalMultiEdgeDistance(double _v)
  {
    _delegee.setMinimalMultiEdgeDistance(_v);
  }

  public double getMinimalEdgeDistance()
  {
    return _delegee.getMinimalEdgeDistance();
  }

  public double getMinimalMultiEdgeDistance()
  {
    return _delegee.getMinimalMultiEdgeDistance();
  }

  public void setMinimalNodeDistance(double _v)
  {
    _delegee.setMinimalNodeDistance(_v);
  }

  public void setMinimalLayerDistance(double _v)
  {
    _delegee.setMinimalLayerDistance(_v);
  }

  /**
   * The map is unwrapped and then cast to y.base.NodeMap; if the unwrapped value has another type,
   * the cast throws ClassCastException before the delegate is reached.
   */
  public void setDummyMap(NodeMap _nodeMap)
  {
    _delegee.setDummyMap((y.base.NodeMap)unwrap(_nodeMap, y.base.NodeMap.class));
  }

  public double getMinimalNodeDistance()
  {
    return _delegee.getMinimalNodeDistance();
  }

  public double getMinimalLayerDistance()
  {
    return _delegee.getMinimalLayerDistance();
  }

  /**
   * The key is unwrapped with Object as the target type, so the result needs no cast and is handed
   * over as is.
   */
  public void setEdgeLengthKey(Object _o)
  {
    _delegee.setEdgeLengthKey(unwrap(_o, Object.class));
  }

  /**
   * The whole NodeList array is unwrapped in a single call into a y.base.NodeList array; this
   * overload and the next differ only in whether layers arrive as lists or as cursors.
   */
  public void assignYCoords(LayoutGraph _layoutGraph, NodeList[] _nodeLists)
  {
    _delegee.assignYCoords((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.base.NodeList[])unwrap(_nodeLists, y.base.NodeList[].class));
  }

  public void assignYCoords(LayoutGraph _layoutGraph, NodeCursor[] _nodeCursors)
  {
    _delegee.assignYCoords((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.base.NodeCursor[])unwrap(_nodeCursors, y.base.NodeCursor[].class));
  }

  /**
   * The spacing and dummy map values set through this wrapper take part here because they sit on
   * the same delegate that assigns the coordinates.
   */
  public void assignCoordinates(LayoutGraph _layoutGraph, NodeList[] _nodeLists, DataProvider _dataProvider)
  {
    _delegee.assignCoordinates((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.base.NodeList[])unwrap(_nodeLists, y.base.NodeList[].class),(y.base.DataProvider)unwrap(_dataProvider, y.base.DataProvider.class));
  }

  /**
   * This and each of the node geometry queries below unwrap the node to y.base.Node and return the
   * delegate's double unchanged; nothing is cached in this class.
   */
  public double getLeftX(Node _node)
  {
    return _delegee.getLeftX((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getRightX(Node _node)
  {
    return _delegee.getRightX((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getTopY(Node _node)
  {
    return _delegee.getTopY((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getBottomY(Node _node)
  {
    return _delegee.getBottomY((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getFullWidth(Node _node)
  {
    return _delegee.getFullWidth((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getFullHeight(Node _node)
  {
    return _delegee.getFullHeight((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getLeftBorder(Node _node)
  {
    return _delegee.getLeftBorder((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getRightBorder(Node _node)
  {
    return _delegee.getRightBorder((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getTopBorder(Node _node)
  {
    return _delegee.getTopBorder((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getBottomBorder(Node _node)
  {
    return _delegee.getBottomBorder((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getLeftHalf(Node _node)
  {
    return _delegee.getLeftHalf((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getRightHalf(Node _node)
  {
    return _delegee.getRightHalf((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getTopHalf(Node _node)
  {
    return _delegee.getTopHalf((y.base.Node)unwrap(_node, y.base.Node.class));
  }

  public double getBottomHalf(Node _node)
  {
    return _delegee.getBottomHalf((y.base.Node)unwrap(_node, y.base.Node.class));
  }
}
