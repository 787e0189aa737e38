/*
 * Adapts a y.layout.tree.AssistantPlacer to the AssistantPlacer facade. Each method converts
 * facade arguments with GraphBase.unwrap, calls the delegate, and wraps results with
 * GraphBase.wrap. The inherited rotatable-placer forwards are overridden to call through this
 * class's typed field, which refers to the same object the superclass holds. The class also adds
 * access to the child node placer.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.AssistantPlacer;
import com.intellij.openapi.graph.layout.tree.GenericTreeLayouter;
import com.intellij.openapi.graph.layout.tree.NodePlacer;
import com.intellij.openapi.graph.layout.tree.Processor;

import java.util.Comparator;

public class AssistantPlacerImpl extends AbstractRotatableNodePlacerImpl implements AssistantPlacer
{
  /**
   * Same delegate the rotatable-placer superclass received, typed as the assistant placer so the
   * child-placer accessors can reach it.
   */
  private final y.layout.tree.AssistantPlacer _delegee;

  public AssistantPlacerImpl(final y.layout.tree.AssistantPlacer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  /**
   * These overrides repeat the superclass forwarding but go through this field. Because both
   * fields hold the same delegate, the result matches the inherited versions.
   */
  public void determineChildConnectors(Node _node, DataMap _dataMap)
  {
    _delegee.determineChildConnectors((y.base.Node)GraphBase.unwrap(_node, y.base.Node.class), (y.base.DataMap)GraphBase.unwrap(_dataMap, y.base.DataMap.class));
  }


  public Processor createProcessor(GenericTreeLayouter _genericTreeLayouter, LayoutGraph _layoutGraph, Node _node)
  {
    return (Processor)GraphBase.wrap(_delegee.createProcessor((y.layout.tree.GenericTreeLayouter)GraphBase.unwrap(_genericTreeLayouter, y.layout.tree.GenericTreeLayouter.class), (y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node)GraphBase.unwrap(_node, y.base.Node.class)),Processor.class );
  }


  public void setSpacing(double _v)
  {
    _delegee.setSpacing(_v);
  }


  public double getSpacing()
  {
    return _delegee.getSpacing();
  }


  public GenericTreeLayouter.SubtreeShape placeSubtree(DataProvider _dataProvider, DataProvider _dataProvider1, LayoutGraph _layoutGraph, Node _node, byte _b)
  {
    return (GenericTreeLayouter.SubtreeShape)GraphBase.wrap(_delegee.placeSubtree((y.base.DataProvider)GraphBase.unwrap(_dataProvider, y.base.DataProvider.class), (y.base.DataProvider)GraphBase.unwrap(_dataProvider1, y.base.DataProvider.class), (y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node)GraphBase.unwrap(_node, y.base.Node.class), _b),GenericTreeLayouter.SubtreeShape.class );
  }


  public void setChildNodePlacer(NodePlacer _nodePlacer)
  {
    // The facade NodePlacer is unwrapped before it reaches the delegate, so the delegate keeps its
    // own placer type. The getter wraps the delegate's current value again on each call.
    _delegee.setChildNodePlacer((y.layout.tree.NodePlacer)GraphBase.unwrap(_nodePlacer, y.layout.tree.NodePlacer.class));
  }


  public NodePlacer getChildNodePlacer()
  {
    return (NodePlacer)GraphBase.wrap(_delegee.getChildNodePlacer(),NodePlacer.class );
  }


  public Comparator createComparator()
  {
    return _delegee.createComparator();
  }

}
