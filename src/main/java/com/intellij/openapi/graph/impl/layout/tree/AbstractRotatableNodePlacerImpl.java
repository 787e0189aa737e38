/*
 * Adapts a y.layout.tree.AbstractRotatableNodePlacer to the AbstractRotatableNodePlacer facade
 * using the same pattern as the plain node placer adapter. Facade arguments are unwrapped, the
 * delegate does the work, and results are wrapped back into facade types. On top of that, it
 * forwards spacing, the comparator factories and the modification matrix. Two nested adapters
 * apply the same pattern to the placer's Matrix and RootAlignment types, each holding its own
 * delegate.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.AbstractRotatableNodePlacer;
import com.intellij.openapi.graph.layout.tree.GenericTreeLayouter;
import com.intellij.openapi.graph.layout.tree.Processor;

import java.util.Comparator;

public abstract class AbstractRotatableNodePlacerImpl extends GraphBase implements AbstractRotatableNodePlacer
{
  /**
   * Same object as the superclass delegate, typed as the rotatable placer so its spacing, matrix
   * and comparator members are reachable.
   */
  private final y.layout.tree.AbstractRotatableNodePlacer _delegee;

  public AbstractRotatableNodePlacerImpl(final y.layout.tree.AbstractRotatableNodePlacer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public Processor createProcessor(GenericTreeLayouter _genericTreeLayouter, LayoutGraph _layoutGraph, Node _node)
  {
    return (Processor)GraphBase.wrap(_delegee.createProcessor((y.layout.tree.GenericTreeLayouter)GraphBase.unwrap(_genericTreeLayouter, y.layout.tree.GenericTreeLayouter.class), (y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node)GraphBase.unwrap(_node, y.base.Node.class)),Processor.class );
  }


  public void determineChildConnectors(Node _node, DataMap _dataMap)
  {
    _delegee.determineChildConnectors((y.base.Node)GraphBase.unwrap(_node, y.base.Node.class), (y.base.DataMap)GraphBase.unwrap(_dataMap, y.base.DataMap.class));
  }


  public GenericTreeLayouter.SubtreeShape placeSubtree(DataProvider _dataProvider, DataProvider _dataProvider1, LayoutGraph _layoutGraph, Node _node, byte _b)
  {
    return (GenericTreeLayouter.SubtreeShape)GraphBase.wrap(_delegee.placeSubtree((y.base.DataProvider)GraphBase.unwrap(_dataProvider, y.base.DataProvider.class), (y.base.DataProvider)GraphBase.unwrap(_dataProvider1, y.base.DataProvider.class), (y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class), (y.base.Node)GraphBase.unwrap(_node, y.base.Node.class), _b),GenericTreeLayouter.SubtreeShape.class );
  }


  public AbstractRotatableNodePlacer.Matrix getModificationMatrix()
  {
    // The delegate's modification matrix is wrapped and cast to the facade Matrix interface before
    // it is returned.
    return (AbstractRotatableNodePlacer.Matrix)GraphBase.wrap(_delegee.getModificationMatrix(),AbstractRotatableNodePlacer.Matrix.class );
  }


  public Comparator createComparator()
  {
    // Both comparator factories hand back the delegate's java.util.Comparator directly, because
    // that type needs no facade conversion.
    return _delegee.createComparator();
  }


  public double getSpacing()
  {
    return _delegee.getSpacing();
  }


  public void setSpacing(double _v)
  {
    _delegee.setSpacing(_v);
  }


  public Comparator createFromSketchComparator()
  {
    return _delegee.createFromSketchComparator();
  }

  /**
   * Facade over a delegate Matrix. Each operation unwraps any Matrix argument to the delegate type
   * and, where a Matrix is returned, wraps it back.
   */
  public static class MatrixImpl extends GraphBase implements AbstractRotatableNodePlacer.Matrix
  {
    private final y.layout.tree.AbstractRotatableNodePlacer.Matrix _delegee;

    public MatrixImpl(final y.layout.tree.AbstractRotatableNodePlacer.Matrix delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }

    public AbstractRotatableNodePlacer.Matrix multiply(AbstractRotatableNodePlacer.Matrix _matrix)
    {
      // The argument is unwrapped to a delegate Matrix, and the product computed by the delegate
      // is wrapped and cast to the facade Matrix interface.
      return (AbstractRotatableNodePlacer.Matrix)GraphBase.wrap(_delegee.multiply((y.layout.tree.AbstractRotatableNodePlacer.Matrix)GraphBase.unwrap(_matrix, y.layout.tree.AbstractRotatableNodePlacer.Matrix.class)),AbstractRotatableNodePlacer.Matrix.class );
    }


    public String toString()
    {
      // The text comes directly from the delegate rather than from this wrapper.
      return _delegee.toString();
    }


    public boolean equalValues(AbstractRotatableNodePlacer.Matrix _matrix)
    {
      // The delegate compares itself with the unwrapped argument, so the comparison does not
      // depend on the facade objects themselves.
      return _delegee.equalValues((y.layout.tree.AbstractRotatableNodePlacer.Matrix)GraphBase.unwrap(_matrix, y.layout.tree.AbstractRotatableNodePlacer.Matrix.class));
    }

  }

  /**
   * Abstract facade over a delegate RootAlignment. It forwards no operations itself and only keeps
   * the delegate, both in its own field and in the GraphBase superclass.
   */
  public static abstract class RootAlignmentImpl extends GraphBase implements AbstractRotatableNodePlacer.RootAlignment
  {
    private final y.layout.tree.AbstractRotatableNodePlacer.RootAlignment _delegee;

    public RootAlignmentImpl(final y.layout.tree.AbstractRotatableNodePlacer.RootAlignment delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


  }
}
