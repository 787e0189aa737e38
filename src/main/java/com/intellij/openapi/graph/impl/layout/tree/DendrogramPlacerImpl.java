/*
 * Makes a wrapped dendrogram placer usable through the DendrogramPlacer interface. The two
 * distance settings are plain doubles read from and written to the delegee. Graph-typed arguments
 * are unwrapped to the delegee's classes before each call and object results are wrapped back,
 * except the two comparators, which are returned as the delegee creates them. Unlike the rotatable
 * placers in this package, it extends GraphBase directly rather than a placer base class.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.DendrogramPlacer;
import com.intellij.openapi.graph.layout.tree.GenericTreeLayouter;
import com.intellij.openapi.graph.layout.tree.Processor;

import java.util.Comparator;

public class DendrogramPlacerImpl extends GraphBase implements DendrogramPlacer {
  private final y.layout.tree.DendrogramPlacer _delegee;

  public DendrogramPlacerImpl(final y.layout.tree.DendrogramPlacer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public double getMinimumRootDistance() {
    return _delegee.getMinimumRootDistance();
  }

  /**
   * Distances are forwarded without checks here; zero or negative values reach the delegee
   * unchanged.
   */
  public void setMinimumRootDistance(double _v) {
    _delegee.setMinimumRootDistance(_v);
  }

  public double getMinimumSubtreeDistance() {
    return _delegee.getMinimumSubtreeDistance();
  }

  public void setMinimumSubtreeDistance(double _v) {
    _delegee.setMinimumSubtreeDistance(_v);
  }

  /**
   * Node and map are unwrapped to the delegee's types; since nothing is returned, any result lies
   * in what the delegee records in the map or in itself.
   */
  public void determineChildConnectors(Node _node, DataMap _dataMap) {
    _delegee.determineChildConnectors((y.base.Node) GraphBase.unwrap(_node, y.base.Node.class), (y.base.DataMap) GraphBase.unwrap(_dataMap, y.base.DataMap.class));
  }

  public Comparator createComparator() {
    return _delegee.createComparator();
  }

  /**
   * The byte argument passes through unchanged, and the shape computed by the delegee is wrapped
   * to GenericTreeLayouter.SubtreeShape before it is returned.
   */
  public GenericTreeLayouter.SubtreeShape placeSubtree(DataProvider _dataProvider, DataProvider _dataProvider1, LayoutGraph _layoutGraph, Node _node, byte _b) {
    return (GenericTreeLayouter.SubtreeShape) GraphBase.wrap(_delegee.placeSubtree((y.base.DataProvider) GraphBase.unwrap(_dataProvider, y.base.DataProvider.class), (y.base.DataProvider) GraphBase.unwrap(_dataProvider1, y.base.DataProvider.class), (y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class), _b), GenericTreeLayouter.SubtreeShape.class);
  }

  /**
   * The processor created for this layouter, graph and node is wrapped back to the Processor
   * interface.
   */
  public Processor createProcessor(GenericTreeLayouter _genericTreeLayouter, LayoutGraph _layoutGraph, Node _node) {
    return (Processor) GraphBase.wrap(_delegee.createProcessor((y.layout.tree.GenericTreeLayouter) GraphBase.unwrap(_genericTreeLayouter, y.layout.tree.GenericTreeLayouter.class), (y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class)), Processor.class);
  }

  /**
   * As with createComparator, the delegee's comparator is returned with no wrapping.
   */
  public Comparator createFromSketchComparator() {
    return _delegee.createFromSketchComparator();
  }
}
