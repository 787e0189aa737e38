/*
 * Wraps a double-line placer behind the DoubleLinePlacer interface and forwards root alignment and
 * spacing ratio to it. The alignment is an object, so it is converted between interface and
 * delegee types in both directions, while the ratio is a plain double.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.tree.AbstractRotatableNodePlacer;
import com.intellij.openapi.graph.layout.tree.DoubleLinePlacer;

public class DoubleLinePlacerImpl extends AbstractRotatableNodePlacerImpl implements DoubleLinePlacer {
  private final y.layout.tree.DoubleLinePlacer _delegee;

  public DoubleLinePlacerImpl(final y.layout.tree.DoubleLinePlacer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Unlike the byte alignment in DefaultNodePlacerImpl, this alignment is an object and is wrapped
   * to the interface type on each read.
   */
  public AbstractRotatableNodePlacer.RootAlignment getRootAlignment() {
    return (AbstractRotatableNodePlacer.RootAlignment) GraphBase.wrap(_delegee.getRootAlignment(), AbstractRotatableNodePlacer.RootAlignment.class);
  }

  public void setRootAlignment(AbstractRotatableNodePlacer.RootAlignment _rootAlignment) {
    _delegee.setRootAlignment((y.layout.tree.AbstractRotatableNodePlacer.RootAlignment) GraphBase.unwrap(_rootAlignment, y.layout.tree.AbstractRotatableNodePlacer.RootAlignment.class));
  }

  public double getDoubleLineSpacingRatio() {
    return _delegee.getDoubleLineSpacingRatio();
  }

  /**
   * The ratio is forwarded with no range check here.
   */
  public void setDoubleLineSpacingRatio(double _v) {
    _delegee.setDoubleLineSpacingRatio(_v);
  }
}
