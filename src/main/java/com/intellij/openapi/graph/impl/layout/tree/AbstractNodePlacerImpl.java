/*
 * Abstract adapter that exposes a y.layout.tree.AbstractNodePlacer through the AbstractNodePlacer
 * facade. Each method unwraps its facade arguments (layouter, graph, node, data maps) to the
 * delegate's types with GraphBase.unwrap and calls the delegate. Any result is wrapped back with
 * GraphBase.wrap and cast to the expected facade type. Subclasses pass their own more specific
 * delegate up to this constructor, so this class and the subclass forward to one object.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.AbstractNodePlacer;
import com.intellij.openapi.graph.layout.tree.GenericTreeLayouter;
import com.intellij.openapi.graph.layout.tree.Processor;

public abstract class AbstractNodePlacerImpl extends GraphBase implements AbstractNodePlacer
{
  private final y.layout.tree.AbstractNodePlacer _delegee;

  public AbstractNodePlacerImpl(final y.layout.tree.AbstractNodePlacer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public Processor createProcessor(GenericTreeLayouter _genericTreeLayouter, LayoutGraph _layoutGraph, Node _node)
  {
    // The delegate creates the processor for the given node, and it is returned wrapped and cast
    // to the facade Processor type.
    return (Processor)GraphBase.wrap(_delegee.createProcessor((y.layout.tree.GenericTreeLayouter)GraphBase.unwrap(_genericTreeLayouter, y.layout.tree.GenericTreeLayouter.class), (y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node)GraphBase.unwrap(_node, y.base.Node.class)),Processor.class );
  }


  public void determineChildConnectors(Node _node, DataMap _dataMap)
  {
    // The child connectors are computed by the delegate into the unwrapped DataMap, not into the
    // facade object itself.
    _delegee.determineChildConnectors((y.base.Node)GraphBase.unwrap(_node, y.base.Node.class), (y.base.DataMap)GraphBase.unwrap(_dataMap, y.base.DataMap.class));
  }


  public GenericTreeLayouter.SubtreeShape placeSubtree(DataProvider _dataProvider, DataProvider _dataProvider1, LayoutGraph _layoutGraph, Node _node, byte _b)
  {
    // The two DataProviders are unwrapped and passed in the order received, so swapping them at
    // the call site changes which one the delegate reads as which input. The byte argument is
    // forwarded unchanged.
    return (GenericTreeLayouter.SubtreeShape)GraphBase.wrap(_delegee.placeSubtree((y.base.DataProvider)GraphBase.unwrap(_dataProvider, y.base.DataProvider.class), (y.base.DataProvider)GraphBase.unwrap(_dataProvider1, y.base.DataProvider.class), (y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node)GraphBase.unwrap(_node, y.base.Node.class), _b),GenericTreeLayouter.SubtreeShape.class );
  }


  public Object clone()
  {
    // The delegate makes the copy, which is then wrapped and returned typed only as Object.
    return GraphBase.wrap(_delegee.clone(),Object.class );
  }

}
