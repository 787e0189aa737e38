/*
 * Adapts a y.view.MouseInputEditor to MouseInputEditor by forwarding each call to the wrapped
 * delegee, first unwrapping any Mouse2DEvent argument to the y.view event type.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.MouseInputEditor;

import javax.swing.event.ChangeListener;

public class MouseInputEditorImpl extends GraphBase implements MouseInputEditor {
   private final y.view.MouseInputEditor _delegee;

  public MouseInputEditorImpl(final y.view.MouseInputEditor delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  public boolean isInterestedInEvents() {
    return _delegee.isInterestedInEvents();
  }

  /**
   * The event is unwrapped before the delegee decides, and the delegee's boolean is returned
   * unchanged.
   */
  public boolean startsEditing(Mouse2DEvent e) {
    return _delegee.startsEditing((y.view.Mouse2DEvent) GraphBase.unwrap(e, y.view.Mouse2DEvent.class));
  }

  public boolean isEditing() {
    return _delegee.isEditing();
  }

  public void startEditing() {
    _delegee.startEditing();
  }

  public void mouse2DEventHappened(Mouse2DEvent e) {
    _delegee.mouse2DEventHappened((y.view.Mouse2DEvent) GraphBase.unwrap(e, y.view.Mouse2DEvent.class));
  }

  public void stopEditing() {
    _delegee.stopEditing();
  }

  /**
   * Swing ChangeListener objects are passed straight through without unwrapping, because they are
   * standard library types rather than graph wrappers.
   */
  public void addChangeListener(ChangeListener listener) {
    _delegee.addChangeListener(listener);
  }

  public void removeChangeListener(ChangeListener listener) {
    _delegee.removeChangeListener(listener);
  }
}
