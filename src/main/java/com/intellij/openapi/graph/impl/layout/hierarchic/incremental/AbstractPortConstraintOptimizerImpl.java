/*
 * Adapts y.layout.hierarchic.incremental.AbstractPortConstraintOptimizer to its wrapper interface.
 * Mirror mask and layout orientation are pass-through properties. The two optimize hooks unwrap
 * the graph, layers, data provider and item factory before forwarding. The class is abstract, so a
 * concrete subclass supplies the instance. The nested SameLayerDataImpl wraps the optimizer's
 * SameLayerData, converting nodes, edges and node lists across the wrapper boundary in both
 * directions.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.incremental.AbstractPortConstraintOptimizer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.ItemFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

//---------------------------------------------------------------------------
public abstract class AbstractPortConstraintOptimizerImpl extends GraphBase implements AbstractPortConstraintOptimizer
{
//---------------------------------------------------------------------------

  private final y.layout.hierarchic.incremental.AbstractPortConstraintOptimizer _delegee;

//---------------------------------------------------------------------------
  public AbstractPortConstraintOptimizerImpl( final y.layout.hierarchic.incremental.AbstractPortConstraintOptimizer delegee ) {
    // GraphBase and the typed field below hold the same delegate.
    super(delegee);
    this._delegee = delegee;
  }
//---------------------------------------------------------------------------


  public int getMirrorMask() {
    // The mask is an int passed through as is; the meaning of its bits is defined by the delegate.
    return _delegee.getMirrorMask();
  }

  public void setMirrorMask(int _i) {
    _delegee.setMirrorMask(_i);
  }

  /**
   * Orientation is a byte, so only values that fit in a byte can be passed; the adapter forwards
   * it without checking.
   */
  public void setLayoutOrientation(byte _b) {
    _delegee.setLayoutOrientation(_b);
  }

  public byte getLayoutOrientation() {
    return _delegee.getLayoutOrientation();
  }

  /**
   * Both optimize hooks unwrap all four arguments in the same order and forward them; neither
   * returns a value, and they differ only in which delegate hook runs.
   */
  public void optimizeAfterLayering(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider, ItemFactory _itemFactory) {
    _delegee.optimizeAfterLayering(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.layout.hierarchic.incremental.Layers)
      GraphBase.unwrap(_layers,(y.layout.hierarchic.incremental.Layers.class)),
      (y.layout.hierarchic.incremental.LayoutDataProvider)
      GraphBase.unwrap(_layoutDataProvider,(y.layout.hierarchic.incremental.LayoutDataProvider.class)),
      (y.layout.hierarchic.incremental.ItemFactory)
      GraphBase.unwrap(_itemFactory,(y.layout.hierarchic.incremental.ItemFactory.class))
    );
  }

  public void optimizeAfterSequencing(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider, ItemFactory _itemFactory) {
    _delegee.optimizeAfterSequencing(
      (y.layout.LayoutGraph)
      GraphBase.unwrap(_layoutGraph,(y.layout.LayoutGraph.class)),
      (y.layout.hierarchic.incremental.Layers)
      GraphBase.unwrap(_layers,(y.layout.hierarchic.incremental.Layers.class)),
      (y.layout.hierarchic.incremental.LayoutDataProvider)
      GraphBase.unwrap(_layoutDataProvider,(y.layout.hierarchic.incremental.LayoutDataProvider.class)),
      (y.layout.hierarchic.incremental.ItemFactory)
      GraphBase.unwrap(_itemFactory,(y.layout.hierarchic.incremental.ItemFactory.class))
    );
  }

//---------------------------------------------------------------------------
public static class SameLayerDataImpl extends GraphBase implements SameLayerData {
  /**
   * Typed reference to the wrapped SameLayerData, used by every method of this nested adapter.
   */
  private final y.layout.hierarchic.incremental.AbstractPortConstraintOptimizer.SameLayerData _delegee;

  public SameLayerDataImpl(final y.layout.hierarchic.incremental.AbstractPortConstraintOptimizer.SameLayerData delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * Unwraps the node and the edge to y.base types and passes the pair to the delegate together.
   */
  public void addDummyNode(Node _node, Edge _edge) {
    _delegee.addDummyNode(
      (y.base.Node)
      GraphBase.unwrap(_node,(y.base.Node.class)),
      (y.base.Edge)
      GraphBase.unwrap(_edge,(y.base.Edge.class))
    );
  }

  /**
   * Returns the delegate's dummy node list wrapped as a NodeList, not the y.base.NodeList itself.
   */
  public NodeList getDummyNodes() {
    return (NodeList)
    GraphBase.wrap(_delegee.getDummyNodes(),(NodeList.class));
  }

  /**
   * The node is unwrapped for the lookup, and the y.base.Edge the delegate returns is wrapped back
   * into an Edge.
   */
  public Edge getOriginalEdge(Node _node) {
    return (Edge)
    GraphBase.wrap(_delegee.getOriginalEdge(
      (y.base.Node)
      GraphBase.unwrap(_node,(y.base.Node.class))
    ),(Edge.class));
  }

}
//---------------------------------------------------------------------------

}
