package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayerConstraint;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayerConstraintFactory;

/**
 * Adapter that exposes a y LayerConstraintFactory through the openapi interface by forwarding each
 * call to the delegee.
 */
public class LayerConstraintFactoryImpl extends GraphBase implements LayerConstraintFactory
{
  private final y.layout.hierarchic.incremental.LayerConstraintFactory _delegee;
  
  public LayerConstraintFactoryImpl(final y.layout.hierarchic.incremental.LayerConstraintFactory delegee)
  {
    super(delegee);
    // Kept as a typed field next to the reference handed to GraphBase, so calls need no cast.
    this._delegee = delegee;
  }


  /**
	 * Returns a memento that describes the current state of this object.
	 */
	public Object getMemento()
	{
		// The memento is treated as an opaque Object and is wrapped as Object, so callers cannot
		// depend on its concrete type.
		return GraphBase.wrap((Object)this._delegee.getMemento(),Object.class);
	}


  /**
	 * Performs clean up operations.
	 */
	public void dispose()
	{
		// Forwards directly to the delegee; nothing is released in this adapter itself.
		this._delegee.dispose();
	}


  /**
	 * Adds a constraint that the node source is to be placed below the node anchor.
	 */
	public LayerConstraint addPlaceNodeBelowConstraint( Object source , Object anchor )
	{
		// Source and anchor are plain Objects unwrapped as Object, so they must be whatever node
		// identifiers the delegee expects.
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeBelowConstraint(GraphBase.unwrap(source,Object.class),GraphBase.unwrap(anchor,Object.class)),LayerConstraint.class);
	}


  /**
	 * Adds a constraint that the node source is to be placed below the node anchor.
	 */
	public LayerConstraint addPlaceNodeBelowConstraint( Object source , Object anchor , int priority )
	{
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeBelowConstraint(GraphBase.unwrap(source,Object.class),GraphBase.unwrap(anchor,Object.class),priority),LayerConstraint.class);
	}


  /**
	 * Adds a constraint that the node source is to be placed below the node anchor.
	 */
	public LayerConstraint addPlaceNodeBelowConstraint( Object source , Object anchor , int priority , int distance )
	{
		// Priority and distance are passed through unchanged; this adapter does no range checks on
		// either.
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeBelowConstraint(GraphBase.unwrap(source,Object.class),GraphBase.unwrap(anchor,Object.class),priority,distance),LayerConstraint.class);
	}


  /**
	 * Adds a constraint that the node source is to be placed above the node anchor.
	 */
	public LayerConstraint addPlaceNodeAboveConstraint( Object source , Object anchor )
	{
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeAboveConstraint(GraphBase.unwrap(source,Object.class),GraphBase.unwrap(anchor,Object.class)),LayerConstraint.class);
	}


  /**
	 * Adds a constraint that the node source is to be placed above the node anchor.
	 */
	public LayerConstraint addPlaceNodeAboveConstraint( Object source , Object anchor , int priority )
	{
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeAboveConstraint(GraphBase.unwrap(source,Object.class),GraphBase.unwrap(anchor,Object.class),priority),LayerConstraint.class);
	}


  /**
	 * Adds a constraint that the node source is to be placed above the node anchor.
	 */
	public LayerConstraint addPlaceNodeAboveConstraint( Object source , Object anchor , int priority , int distance )
	{
		// Priority and distance are passed through unchanged, as in the below variant.
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeAboveConstraint(GraphBase.unwrap(source,Object.class),GraphBase.unwrap(anchor,Object.class),priority,distance),LayerConstraint.class);
	}


  /**
	 * Adds a constraint that the node source should be in the same layer as the node anchor.
	 */
	public LayerConstraint addPlaceNodeInSameLayerConstraint( Object source , Object anchor )
	{
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeInSameLayerConstraint(GraphBase.unwrap(source,Object.class),GraphBase.unwrap(anchor,Object.class)),LayerConstraint.class);
	}


  /**
	 * Adds a constraint that the node source is to be placed in the top layer.
	 */
	public LayerConstraint addPlaceNodeAtTopConstraint( Object source )
	{
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeAtTopConstraint(GraphBase.unwrap(source,Object.class)),LayerConstraint.class);
	}


  /**
	 * Adds a constraint that the node source is to be placed in the bottom layer.
	 */
	public LayerConstraint addPlaceNodeAtBottomConstraint( Object source )
	{
		return (LayerConstraint)GraphBase.wrap(this._delegee.addPlaceNodeAtBottomConstraint(GraphBase.unwrap(source,Object.class)),LayerConstraint.class);
	}


  /**
	 * Removes all constraints that have been placed on node source.
	 */
	public void removeConstraints( Object source )
	{
		// Removes only the constraints that the delegee has recorded for this source.
		this._delegee.removeConstraints(GraphBase.unwrap(source,Object.class));
	}


}
