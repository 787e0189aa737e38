/*
 * Adapts a y.view.DefaultGraph2DRenderer to the DefaultGraph2DRenderer interface by forwarding
 * every call to the instance passed to the constructor. Arguments of interface types go through
 * unwrap, inherited from GraphBase, before the call, and returned objects go through wrap.
 * Primitives and AWT types such as Graphics2D pass through unchanged. The class keeps no state of
 * its own beyond that reference, so each flag, traversal, calculator and lock read or written here
 * lives in the delegee and is shared with anything else holding it.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BridgeCalculator;
import com.intellij.openapi.graph.view.DefaultGraph2DRenderer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DTraversal;

import java.awt.Graphics2D;

public class DefaultGraph2DRendererImpl extends GraphBase implements DefaultGraph2DRenderer
{
  /**
   * Holds the same object handed to super, typed as the concrete y.view class so each method can
   * call it without a cast; it is final and assigned once.
   */
  private final y.view.DefaultGraph2DRenderer _delegee;

  /**
   * The one delegee goes both to GraphBase and into the typed field, so the two views of this
   * adapter always refer to a single renderer.
   */
  public DefaultGraph2DRendererImpl(final y.view.DefaultGraph2DRenderer delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public Graph2DTraversal getPaintOrder()
  {
    // The delegee's traversal is passed to wrap along with the interface class, and the result is
    // cast to that same class; every getter here that returns an object follows this pattern.
    return (com.intellij.openapi.graph.view.Graph2DTraversal) wrap( _delegee.getPaintOrder(), com.intellij.openapi.graph.view.Graph2DTraversal.class);
  }

  public Graph2DTraversal getSloppyPaintOrder()
  {
    // Same conversion as getPaintOrder, applied to the traversal used by paintSloppy's counterpart
    // in the delegee.
    return (com.intellij.openapi.graph.view.Graph2DTraversal) wrap( _delegee.getSloppyPaintOrder(), com.intellij.openapi.graph.view.Graph2DTraversal.class);
  }

  public boolean isLayeredPainting()
  {
    return _delegee.isLayeredPainting();
  }

  public void setLayeredPainting(boolean layeredPainting)
  {
    _delegee.setLayeredPainting(layeredPainting);
  }

  public void setNestedEdgeDrawingOrderEnabled(boolean enable)
  {
    _delegee.setNestedEdgeDrawingOrderEnabled(enable);
  }

  public boolean isNestedEdgeDrawingOrderEnabled()
  {
    return _delegee.isNestedEdgeDrawingOrderEnabled();
  }

  public BridgeCalculator getBridgeCalculator()
  {
    return (com.intellij.openapi.graph.view.BridgeCalculator) wrap( _delegee.getBridgeCalculator(), com.intellij.openapi.graph.view.BridgeCalculator.class);
  }

  public void setBridgeCalculator(BridgeCalculator bridgeCalculator)
  {
    // This is the reverse direction: the caller's interface object is unwrapped to
    // y.view.BridgeCalculator, the type the delegee's setter takes.
    _delegee.setBridgeCalculator((y.view.BridgeCalculator) unwrap( bridgeCalculator, y.view.BridgeCalculator.class));
  }

  public void setDrawEdgesFirst(boolean drawEdgesFirst)
  {
    _delegee.setDrawEdgesFirst(drawEdgesFirst);
  }

  public boolean getDrawEdgesFirst()
  {
    return _delegee.getDrawEdgesFirst();
  }

  public void setDrawSelectionOnTop(boolean drawSelectionOnTop)
  {
    _delegee.setDrawSelectionOnTop(drawSelectionOnTop);
  }

  public boolean isDrawSelectionOnTop()
  {
    return _delegee.isDrawSelectionOnTop();
  }

  public void setClipEnlargementValue(int enlargement)
  {
    _delegee.setClipEnlargementValue(enlargement);
  }

  public int getClipEnlargementValue()
  {
    return _delegee.getClipEnlargementValue();
  }

  public void setHierarchicSloppyPaintOrderEnabled(boolean enable)
  {
    _delegee.setHierarchicSloppyPaintOrderEnabled(enable);
  }

  public boolean isHierarchicSloppyPaintOrderEnabled()
  {
    return _delegee.isHierarchicSloppyPaintOrderEnabled();
  }

  public void paint(Graphics2D gfx, Graph2D graph)
  {
    // The graph is unwrapped on each call rather than stored, so one renderer can be asked to
    // paint different graphs in turn.
    _delegee.paint(gfx,(y.view.Graph2D) unwrap( graph, y.view.Graph2D.class));
  }

  public void setSloppyNestedEdgeDrawingOrderEnabled(boolean enable)
  {
    _delegee.setSloppyNestedEdgeDrawingOrderEnabled(enable);
  }

  public boolean isSloppyNestedEdgeDrawingOrderEnabled()
  {
    return _delegee.isSloppyNestedEdgeDrawingOrderEnabled();
  }

  public void paintSloppy(Graphics2D gfx, Graph2D graph)
  {
    _delegee.paintSloppy(gfx,(y.view.Graph2D) unwrap( graph, y.view.Graph2D.class));
  }

  public Object getGlobalLock()
  {
    // Even an untyped lock object goes through wrap and unwrap with Object.class, matching how
    // every other reference value crosses this adapter.
    return (java.lang.Object) wrap( _delegee.getGlobalLock(), java.lang.Object.class);
  }

  public void setGlobalLock(Object globalLock)
  {
    _delegee.setGlobalLock((java.lang.Object) unwrap( globalLock, java.lang.Object.class));
  }
}
