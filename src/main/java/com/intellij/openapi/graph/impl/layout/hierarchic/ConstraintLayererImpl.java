/*
 * Adapts a y.layout.hierarchic.ConstraintLayerer to the ConstraintLayerer API, and through a
 * nested class adapts its ConstraintFactory as well. The layerer wrapper forwards the core
 * layerer, the same-layer-edge flag and both layer assignment entry points, unwrapping the
 * arguments and wrapping the core layerer on the way out. The factory wrapper forwards constraint
 * creation and removal, getMemento and dispose. It unwraps each Object argument and passes integer
 * arguments unchanged. Constraints go to the factory's own delegate, not through the layerer
 * wrapper.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic;

import com.intellij.openapi.graph.base.EdgeList;
import com.intellij.openapi.graph.base.NodeMap;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.hierarchic.ConstraintLayerer;
import com.intellij.openapi.graph.layout.hierarchic.Layerer;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayoutDataProvider;

public class ConstraintLayererImpl extends GraphBase implements ConstraintLayerer
{
  private final y.layout.hierarchic.ConstraintLayerer _delegee;

  public ConstraintLayererImpl(final y.layout.hierarchic.ConstraintLayerer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * The delegate's core layerer is passed through wrap and cast to Layerer before it is returned.
   */
  public Layerer getCoreLayerer()
  {
    return (Layerer)wrap(_delegee.getCoreLayerer(),Layerer.class);
  }

  /**
   * Unwraps the given Layerer to y.layout.hierarchic.Layerer before handing it to the delegate.
   */
  public void setCoreLayerer(Layerer _layerer)
  {
    _delegee.setCoreLayerer((y.layout.hierarchic.Layerer)unwrap(_layerer, y.layout.hierarchic.Layerer.class));
  }

  public boolean isAllowSameLayerEdges()
  {
    return _delegee.isAllowSameLayerEdges();
  }

  public void setAllowSameLayerEdges(boolean _b)
  {
    _delegee.setAllowSameLayerEdges(_b);
  }

  /**
   * Returns the delegate's int unchanged after unwrapping the graph, map and edge list.
   */
  public int assignNodeLayer(LayoutGraph _layoutGraph, NodeMap _nodeMap, EdgeList _edgeList)
  {
    return _delegee.assignNodeLayer((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.base.NodeMap)unwrap(_nodeMap, y.base.NodeMap.class),(y.base.EdgeList)unwrap(_edgeList, y.base.EdgeList.class));
  }

  public void assignLayers(LayoutGraph _layoutGraph, Layers _layers, LayoutDataProvider _layoutDataProvider)
  {
    _delegee.assignLayers((y.layout.LayoutGraph)unwrap(_layoutGraph, y.layout.LayoutGraph.class),(y.layout.hierarchic.incremental.Layers)unwrap(_layers, y.layout.hierarchic.incremental.Layers.class),(y.layout.hierarchic.incremental.LayoutDataProvider)unwrap(_layoutDataProvider, y.layout.hierarchic.incremental.LayoutDataProvider.class));
  }

  /**
   * Holds its own _delegee, separate from the enclosing layerer's; it is built from a library
   * ConstraintFactory, and nothing here ties it to a particular ConstraintLayererImpl.
   */
  public static class ConstraintFactoryImpl extends GraphBase implements ConstraintFactory
  {
    private final y.layout.hierarchic.ConstraintLayerer.ConstraintFactory _delegee;

    public ConstraintFactoryImpl(final y.layout.hierarchic.ConstraintLayerer.ConstraintFactory delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * The memento goes through wrap with Object as the target type, so it is returned without a
     * cast.
     */
    public Object getMemento()
    {
      return wrap(_delegee.getMemento(),Object.class);
    }

    /**
     * Forwarded as is; this wrapper changes nothing of its own and keeps referring to the same
     * delegate afterwards.
     */
    public void dispose()
    {
      _delegee.dispose();
    }

    /**
     * Both Objects are unwrapped separately and passed in the given order, so which argument plays
     * which role is decided by the delegate.
     */
    public void addPlaceNodeBelowConstraint(Object _o1, Object _o2)
    {
      _delegee.addPlaceNodeBelowConstraint(unwrap(_o1, Object.class),unwrap(_o2, Object.class));
    }

    /**
     * The integer overloads here and for the above constraints pass the extra values through
     * unchanged, with no range check in this wrapper.
     */
    public void addPlaceNodeBelowConstraint(Object _o1, Object _o2, int _i)
    {
      _delegee.addPlaceNodeBelowConstraint(unwrap(_o1, Object.class),unwrap(_o2, Object.class),_i);
    }

    public void addPlaceNodeBelowConstraint(Object _o1, Object _o2, int _i1, int _i2)
    {
      _delegee.addPlaceNodeBelowConstraint(unwrap(_o1, Object.class),unwrap(_o2, Object.class),_i1,_i2);
    }

    public void addPlaceNodeAboveConstraint(Object _o1, Object _o2)
    {
      _delegee.addPlaceNodeAboveConstraint(unwrap(_o1, Object.class),unwrap(_o2, Object.class));
    }

    public void addPlaceNodeAboveConstraint(Object _o1, Object _o2, int _i)
    {
      _delegee.addPlaceNodeAboveConstraint(unwrap(_o1, Object.class),unwrap(_o2, Object.class),_i);
    }

    public void addPlaceNodeAboveConstraint(Object _o1, Object _o2, int _i1, int _i2)
    {
      _delegee.addPlaceNodeAboveConstraint(unwrap(_o1, Object.class),unwrap(_o2, Object.class),_i1,_i2);
    }

    /**
     * Takes two unwrapped Objects and no integer parameters.
     */
    public void addPlaceNodeInSameLayerConstraint(Object _o1, Object _o2)
    {
      _delegee.addPlaceNodeInSameLayerConstraint(unwrap(_o1, Object.class),unwrap(_o2, Object.class));
    }

    /**
     * The top and bottom constraints each take a single unwrapped Object.
     */
    public void addPlaceNodeAtTopConstraint(Object _o)
    {
      _delegee.addPlaceNodeAtTopConstraint(unwrap(_o, Object.class));
    }

    public void addPlaceNodeAtBottomConstraint(Object _o)
    {
      _delegee.addPlaceNodeAtBottomConstraint(unwrap(_o, Object.class));
    }

    /**
     * The Object is unwrapped with Object as the target type, the same way as in the add methods.
     */
    public void removeConstraints(Object _o)
    {
      _delegee.removeConstraints(unwrap(_o, Object.class));
    }
  }
}
