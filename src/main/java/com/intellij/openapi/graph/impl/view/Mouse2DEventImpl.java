/*
 * Presents a y.view.Mouse2DEvent as this Mouse2DEvent subclass by reading each property from the
 * wrapped event on every call.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;

public class Mouse2DEventImpl extends Mouse2DEvent {
  private final y.view.Mouse2DEvent _delegee;

  /**
   * The superclass receives the delegee's source, so getSource returns the value captured here,
   * while the getters below read the delegee.
   */
  public Mouse2DEventImpl(final y.view.Mouse2DEvent delegee) {
    super(delegee.getSource());
    this._delegee = delegee;
  }


  public double getX() {
    return _delegee.getX();
  }

  public double getY() {
    return _delegee.getY();
  }

  public int getId() {
    return _delegee.getId();
  }

  public long getWhen() {
    return _delegee.getWhen();
  }

  public int getModifiers() {
    return _delegee.getModifiers();
  }

  public int getButton() {
    return _delegee.getButton();
  }

  public int getClickCount() {
    return _delegee.getClickCount();
  }

  public boolean isPopupTrigger() {
    return _delegee.isPopupTrigger();
  }

  /**
   * The dispatcher is wrapped with Object as the target type before it is returned.
   */
  public Object getDispatcher() {
    return GraphBase.wrap((Object) _delegee.getDispatcher(), Object.class);
  }

  public String toString() {
    return _delegee.toString();
  }
}
