/*
 * Adapts a y.view.Graph2DViewRepaintManager to the Graph2DViewRepaintManager interface by
 * forwarding every call to the delegee passed to the constructor. Arguments that are
 * interface-side wrappers (drawables, edge and node realizers, animation events) are converted
 * with GraphBase.unwrap to the matching y.view or y.anim type before the call. The view returned
 * by getView is converted back with GraphBase.wrap. The class holds no field besides the delegee,
 * so all registration and update state lives in the wrapped manager.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.anim.AnimationEvent;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Drawable;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.Graph2DViewRepaintManager;
import com.intellij.openapi.graph.view.NodeRealizer;

public class Graph2DViewRepaintManagerImpl extends GraphBase implements Graph2DViewRepaintManager {
  /**
   * Same object that is handed to super, kept here with its concrete type so each method can call
   * it without casting.
   */
  private final y.view.Graph2DViewRepaintManager _delegee;

  public Graph2DViewRepaintManagerImpl(final y.view.Graph2DViewRepaintManager delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public Graph2DView getView() {
    return (Graph2DView) GraphBase.wrap(_delegee.getView(), Graph2DView.class);
  }

  /**
   * Each add and remove overload casts the unwrapped value to the specific y.view class, and that
   * cast makes Java pick the matching Drawable, EdgeRealizer or NodeRealizer overload on the
   * delegee at compile time.
   */
  public void add(final Drawable drawable) {
    _delegee.add((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class));
  }

  public void remove(final Drawable drawable) {
    _delegee.remove((y.view.Drawable) GraphBase.unwrap(drawable, y.view.Drawable.class));
  }

  public void add(final EdgeRealizer edgeRealizer) {
    _delegee.add((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class));
  }

  public void remove(final EdgeRealizer edgeRealizer) {
    _delegee.remove((y.view.EdgeRealizer) GraphBase.unwrap(edgeRealizer, y.view.EdgeRealizer.class));
  }

  public void add(final NodeRealizer nodeRealizer) {
    _delegee.add((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
  }

  public void remove(final NodeRealizer nodeRealizer) {
    _delegee.remove((y.view.NodeRealizer) GraphBase.unwrap(nodeRealizer, y.view.NodeRealizer.class));
  }

  public void removeAll() {
    _delegee.removeAll();
  }

  public void animationPerformed(final AnimationEvent animationEvent) {
    _delegee.animationPerformed((y.anim.AnimationEvent) GraphBase.unwrap(animationEvent, y.anim.AnimationEvent.class));
  }

  public void invalidate() {
    _delegee.invalidate();
  }

  public void updateView() {
    _delegee.updateView();
  }

  public void update() {
    _delegee.update();
  }

  public boolean getForceGlobalUpdate() {
    return _delegee.getForceGlobalUpdate();
  }

  /**
   * The flag is stored only in the delegee, and getForceGlobalUpdate reads that same value back.
   */
  public void setForceGlobalUpdate(final boolean b) {
    _delegee.setForceGlobalUpdate(b);
  }
}
