/*
 * Exposes a wrapped free placer through the FreePlacer interface; apart from what the rotatable
 * base class supplies, only processor creation is forwarded here.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.FreePlacer;
import com.intellij.openapi.graph.layout.tree.GenericTreeLayouter;
import com.intellij.openapi.graph.layout.tree.Processor;

public class FreePlacerImpl extends AbstractRotatableNodePlacerImpl implements FreePlacer {
  private final y.layout.tree.FreePlacer _delegee;

  public FreePlacerImpl(final y.layout.tree.FreePlacer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Layouter, graph and node are unwrapped to the delegee's types before the call, and the
   * processor it returns is wrapped back and cast to the Processor interface.
   */
  public Processor createProcessor(GenericTreeLayouter _genericTreeLayouter, LayoutGraph _layoutGraph, Node _node) {
    return (Processor) GraphBase.wrap(_delegee.createProcessor((y.layout.tree.GenericTreeLayouter) GraphBase.unwrap(_genericTreeLayouter, y.layout.tree.GenericTreeLayouter.class), (y.layout.LayoutGraph) GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node) GraphBase.unwrap(_node, y.base.Node.class)), Processor.class);
  }
}
