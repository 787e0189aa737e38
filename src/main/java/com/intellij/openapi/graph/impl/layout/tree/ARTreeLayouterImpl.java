/*
 * Adapts a y.layout.tree.ARTreeLayouter to the ARTreeLayouter facade. Plain setters and getters
 * forward straight to the delegate. The layout entry points and the Object-typed policies first
 * pass through GraphBase.unwrap or GraphBase.wrap, which convert between facade objects and the
 * delegate's own types. The same delegate is given to the multi-stage layouter superclass, so
 * stage toggles and the core layout run against one shared configuration.
 */
package com.intellij.openapi.graph.impl.layout.tree;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.tree.ARTreeLayouter;

import java.util.Comparator;

public class ARTreeLayouterImpl extends CanonicMultiStageLayouterImpl implements ARTreeLayouter
{
  /**
   * Holds the same delegate the superclass was built with, typed as the tree layouter so its
   * spacing, comparator and routing members can be reached.
   */
  private final y.layout.tree.ARTreeLayouter _delegee;

  public ARTreeLayouterImpl(final y.layout.tree.ARTreeLayouter delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }

  public void setHorizontalSpace(double _v)
  {
    _delegee.setHorizontalSpace(_v);
  }


  public double getHorizontalSpace()
  {
    return _delegee.getHorizontalSpace();
  }


  public void setVerticalSpace(double _v)
  {
    _delegee.setVerticalSpace(_v);
  }


  public double getVerticalSpace()
  {
    return _delegee.getVerticalSpace();
  }


  public void setComponentLayouterEnabled(boolean _b)
  {
    _delegee.setComponentLayouterEnabled(_b);
  }


  public void setGroupNodeHidingEnabled(boolean _b)
  {
    _delegee.setGroupNodeHidingEnabled(_b);
  }


  public void setParallelEdgeLayouterEnabled(boolean _b)
  {
    _delegee.setParallelEdgeLayouterEnabled(_b);
  }


  public void setSelfLoopLayouterEnabled(boolean _b)
  {
    _delegee.setSelfLoopLayouterEnabled(_b);
  }


  public void doLayoutCore(LayoutGraph _layoutGraph)
  {
    // The facade graph is unwrapped to the delegate's LayoutGraph type before the layout runs, so
    // the delegate works on its own graph type rather than on the facade.
    _delegee.doLayoutCore((y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }


  public boolean canLayoutCore(LayoutGraph _layoutGraph)
  {
    // Uses the same unwrapping as doLayoutCore, and the delegate alone decides the answer.
    return _delegee.canLayoutCore((y.layout.LayoutGraph)GraphBase.unwrap(_layoutGraph, y.layout.LayoutGraph.class));
  }


  public Comparator getComparator()
  {
    return _delegee.getComparator();
  }


  public void setComparator(Comparator _comparator)
  {
    _delegee.setComparator(_comparator);
  }


  public double getAspectRatio()
  {
    return _delegee.getAspectRatio();
  }


  public void setAspectRatio(double _v)
  {
    _delegee.setAspectRatio(_v);
  }


  public Object getRootPlacement()
  {
    // Root placement is exchanged as a plain Object. It passes through GraphBase.wrap here and
    // through GraphBase.unwrap in the setter, so the two conversions mirror each other.
    return GraphBase.wrap(_delegee.getRootPlacement(),Object.class );
  }


  public void setRootPlacement(Object _o)
  {
    _delegee.setRootPlacement(GraphBase.unwrap(_o, Object.class));
  }


  public Object getRoutingPolicy()
  {
    // Uses the same wrap/unwrap pairing as root placement, again with Object as the target type.
    return GraphBase.wrap(_delegee.getRoutingPolicy(),Object.class );
  }


  public void setRoutingPolicy(Object _o)
  {
    _delegee.setRoutingPolicy(GraphBase.unwrap(_o, Object.class));
  }


  public double getBendDistance()
  {
    return _delegee.getBendDistance();
  }


  public void setBendDistance(double _v)
  {
    _delegee.setBendDistance(_v);
  }
}
