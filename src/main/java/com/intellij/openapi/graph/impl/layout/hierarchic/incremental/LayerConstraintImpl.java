/*
 * Adapts a y.layout.hierarchic.incremental.LayerConstraint to the LayerConstraint interface,
 * forwarding priority reads and writes straight to the delegee, so the wrapper holds no priority
 * of its own.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.LayerConstraint;

public class LayerConstraintImpl extends GraphBase implements LayerConstraint
{
  private final y.layout.hierarchic.incremental.LayerConstraint _delegee;
  
  public LayerConstraintImpl(final y.layout.hierarchic.incremental.LayerConstraint delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  /**
	 * Returns the priority of this constraint.
	 */
	public int getPriority()
	{
		return this._delegee.getPriority();
	}


  /**
	 * Sets the priority of this constraint.
	 */
	public void setPriority( int priority )
	{
		// No range check here; any int reaches the delegee.
		this._delegee.setPriority(priority);
	}


}
