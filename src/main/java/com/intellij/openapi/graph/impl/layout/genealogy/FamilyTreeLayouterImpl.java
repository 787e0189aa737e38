/*
 * Adapts a y.layout.genealogy.FamilyTreeLayouter to the FamilyTreeLayouter interface by forwarding
 * each call to the wrapped delegee. Spacing, offset, alignment, sort and placement flags pass
 * through as plain values. The top layouter is unwrapped to y.layout.Layouter when set and wrapped
 * back to Layouter when read. The graph given to canLayoutCore is unwrapped to
 * y.layout.LayoutGraph first. The same delegee is also passed to the superclass constructor.
 */
package com.intellij.openapi.graph.impl.layout.genealogy;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.Layouter;
import com.intellij.openapi.graph.layout.genealogy.FamilyTreeLayouter;

public class FamilyTreeLayouterImpl extends CanonicMultiStageLayouterImpl implements FamilyTreeLayouter
{
  /**
   * Holds the delegee under its genealogy type so the family-tree settings can be reached without
   * casting.
   */
  private final y.layout.genealogy.FamilyTreeLayouter _delegee;

  public FamilyTreeLayouterImpl(final y.layout.genealogy.FamilyTreeLayouter delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Wraps the delegee's current top layouter on each call. The cast throws ClassCastException if
   * the wrapped result does not implement Layouter.
   */
  public Layouter getTopLayouter()
  {
    return (Layouter) GraphBase.wrap(_delegee.getTopLayouter(), Layouter.class);
  }

  /**
   * The given layouter must unwrap to a y.layout.Layouter, or the cast throws ClassCastException
   * before the delegee is changed.
   */
  public void setTopLayouter(Layouter layouter)
  {
    _delegee.setTopLayouter((y.layout.Layouter) GraphBase.unwrap(layouter, y.layout.Layouter.class));
  }

  public void setSpacingBetweenFamilyMembers(double v)
  {
    _delegee.setSpacingBetweenFamilyMembers(v);
  }

  public double getSpacingBetweenFamilyMembers()
  {
    return _delegee.getSpacingBetweenFamilyMembers();
  }

  public void setOffsetForFamilyNodes(double v)
  {
    _delegee.setOffsetForFamilyNodes(v);
  }

  public double getOffsetForFamilyNodes()
  {
    return _delegee.getOffsetForFamilyNodes();
  }

  public void setPartnerlessBelow(boolean b)
  {
    _delegee.setPartnerlessBelow(b);
  }

  public boolean isPartnerlessBelow()
  {
    return _delegee.isPartnerlessBelow();
  }

  public void setFamilyNodesAlwaysBelow(boolean b)
  {
    _delegee.setFamilyNodesAlwaysBelow(b);
  }

  public boolean isFamilyNodesAlwaysBelow()
  {
    return _delegee.isFamilyNodesAlwaysBelow();
  }

  public int getAlignment()
  {
    return _delegee.getAlignment();
  }

  public void setAlignment(int i)
  {
    _delegee.setAlignment(i);
  }

  public void setParallelEdgeLayouterEnabled(boolean b)
  {
    _delegee.setParallelEdgeLayouterEnabled(b);
  }

  public void setSelfLoopLayouterEnabled(boolean b)
  {
    _delegee.setSelfLoopLayouterEnabled(b);
  }

  /**
   * The delegee decides on the unwrapped graph. An argument whose unwrapped form is not a
   * y.layout.LayoutGraph fails at the cast.
   */
  public boolean canLayoutCore(LayoutGraph layoutGraph)
  {
    return _delegee.canLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(layoutGraph, y.layout.LayoutGraph.class));
  }

  /**
   * Both the alignment and the sort setting are plain ints passed unchanged, so their meaning and
   * valid range are whatever the delegee accepts.
   */
  public int getSortFamilyMembers()
  {
    return _delegee.getSortFamilyMembers();
  }

  public void setSortFamilyMembers(int i)
  {
    _delegee.setSortFamilyMembers(i);
  }
}
