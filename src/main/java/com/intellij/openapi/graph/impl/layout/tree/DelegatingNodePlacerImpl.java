/*
 * Presents a wrapped delegating node placer through the DelegatingNodePlacer interface. Each
 * method unwraps its interface-typed arguments with GraphBase.unwrap into the matching classes of
 * the delegee's API, calls the delegee, and converts any object result back with GraphBase.wrap
 * before casting it to the interface type. Primitive values such as the orientation byte pass
 * through unchanged. The same placer is held here and by the superclass, so both operate on one
 * instance.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.DelegatingNodePlacer;
import com.intellij.openapi.graph.layout.tree.GenericTreeLayouter;
import com.intellij.openapi.graph.layout.tree.NodePlacer;
import com.intellij.openapi.graph.layout.tree.Processor;

public class DelegatingNodePlacerImpl extends AbstractRotatableNodePlacerImpl implements DelegatingNodePlacer {
  private final y.layout.tree.DelegatingNodePlacer _delegee;

  public DelegatingNodePlacerImpl(final y.layout.tree.DelegatingNodePlacer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Layouter, graph and node are each unwrapped to the delegee's own classes; the processor the
   * delegee returns is wrapped and cast to Processor.
   */
  public Processor createProcessor(GenericTreeLayouter _genericTreeLayouter, LayoutGraph _layoutGraph, Node _node) {
    return (Processor) GraphBase.wrap(_delegee.createProcessor((y.layout.tree.GenericTreeLayouter) GraphBase.unwrap(_genericTreeLayouter, y.layout.tree.GenericTreeLayouter.class), (y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class)), Processor.class);
  }

  /**
   * The method returns nothing, so anything it determines reaches the caller only through the
   * passed map or the delegee's own state.
   */
  public void determineChildConnectors(Node _node, DataMap _dataMap) {
    _delegee.determineChildConnectors((y.base.Node) GraphBase.unwrap(_node, y.base.Node.class), (y.base.DataMap) GraphBase.unwrap(_dataMap, y.base.DataMap.class));
  }

  /**
   * The two data providers are unwrapped separately and passed in the same order, and the byte
   * goes through as is; the resulting shape is wrapped back to GenericTreeLayouter.SubtreeShape.
   */
  public GenericTreeLayouter.SubtreeShape placeSubtree(DataProvider _dataProvider, DataProvider _dataProvider1, LayoutGraph _layoutGraph, Node _node, byte _b) {
    return (GenericTreeLayouter.SubtreeShape) GraphBase.wrap(_delegee.placeSubtree((y.base.DataProvider) GraphBase.unwrap(_dataProvider, y.base.DataProvider.class), (y.base.DataProvider) GraphBase.unwrap(_dataProvider1, y.base.DataProvider.class), (y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class), _b), GenericTreeLayouter.SubtreeShape.class);
  }

  public void setOrientation(byte _b) {
    _delegee.setOrientation(_b);
  }

  public byte getOrientation() {
    return _delegee.getOrientation();
  }

  /**
   * GraphBase.wrap is called on every read, so the returned placer reflects whatever sub-placer
   * the delegee holds at that moment.
   */
  public NodePlacer getPlacerLowerRight() {
    return (NodePlacer) GraphBase.wrap(_delegee.getPlacerLowerRight(), NodePlacer.class);
  }

  public NodePlacer getPlacerUpperLeft() {
    return (NodePlacer) GraphBase.wrap(_delegee.getPlacerUpperLeft(), NodePlacer.class);
  }
}
