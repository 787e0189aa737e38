/*
 * Lets a wrapped from-sketch node placer be used through the FromSketchNodePlacer interface. It
 * extends GraphBase directly and forwards connector detection, subtree placement, processor
 * creation and the sketch comparator to the delegee. Interface arguments are unwrapped to the
 * delegee's types on each call and object results are wrapped back, except the comparator, which
 * is returned as is.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.FromSketchNodePlacer;
import com.intellij.openapi.graph.layout.tree.GenericTreeLayouter;
import com.intellij.openapi.graph.layout.tree.Processor;

import java.util.Comparator;

public class FromSketchNodePlacerImpl extends GraphBase implements FromSketchNodePlacer {
  private final y.layout.tree.FromSketchNodePlacer _delegee;

  public FromSketchNodePlacerImpl(final y.layout.tree.FromSketchNodePlacer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Nothing is returned, so any connectors the delegee determines reach the caller only through
   * the map or the delegee's own state.
   */
  public void determineChildConnectors(Node _node, DataMap _dataMap) {
    _delegee.determineChildConnectors((y.base.Node) GraphBase.unwrap(_node, y.base.Node.class), (y.base.DataMap) GraphBase.unwrap(_dataMap, y.base.DataMap.class));
  }

  /**
   * The two providers are passed in the order received, so swapping them at a call site changes
   * which provider the delegee gets for each role; the byte goes through unchanged.
   */
  public GenericTreeLayouter.SubtreeShape placeSubtree(DataProvider _dataProvider, DataProvider _dataProvider1, LayoutGraph _layoutGraph, Node _node, byte _b) {
    return (GenericTreeLayouter.SubtreeShape) GraphBase.wrap(_delegee.placeSubtree((y.base.DataProvider) GraphBase.unwrap(_dataProvider, y.base.DataProvider.class), (y.base.DataProvider) GraphBase.unwrap(_dataProvider1, y.base.DataProvider.class), (y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class), _b), GenericTreeLayouter.SubtreeShape.class);
  }

  /**
   * The returned processor is wrapped back to the Processor interface after the three arguments
   * are unwrapped.
   */
  public Processor createProcessor(GenericTreeLayouter _genericTreeLayouter, LayoutGraph _layoutGraph, Node _node) {
    return (Processor) GraphBase.wrap(_delegee.createProcessor((y.layout.tree.GenericTreeLayouter) GraphBase.unwrap(_genericTreeLayouter, y.layout.tree.GenericTreeLayouter.class), (y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class)), Processor.class);
  }

  /**
   * Returned straight from the delegee with no wrapping.
   */
  public Comparator createFromSketchComparator() {
    return _delegee.createFromSketchComparator();
  }
}
