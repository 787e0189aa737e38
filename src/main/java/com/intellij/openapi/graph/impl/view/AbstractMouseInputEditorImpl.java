/*
 * Wraps a y.view.AbstractMouseInputEditor behind the openapi AbstractMouseInputEditor interface.
 * Every call goes straight to the delegate with no conversion, because the enabled flag, the
 * editing state and ChangeListener registration all use plain types, and all of that state is held
 * by the delegate.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AbstractMouseInputEditor;

import javax.swing.event.ChangeListener;

public abstract class AbstractMouseInputEditorImpl extends GraphBase implements AbstractMouseInputEditor
{
  private final y.view.AbstractMouseInputEditor _delegee;

  public AbstractMouseInputEditorImpl(final y.view.AbstractMouseInputEditor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public boolean isEnabled()
  {
    return _delegee.isEnabled();
  }

  public void setEnabled(boolean enabled)
  {
    _delegee.setEnabled(enabled);
  }

  public boolean isInterestedInEvents()
  {
    return _delegee.isInterestedInEvents();
  }

  public boolean isEditing()
  {
    return _delegee.isEditing();
  }

  public void startEditing()
  {
    _delegee.startEditing();
  }

  public void stopEditing()
  {
    _delegee.stopEditing();
  }

  /**
   * Listeners are registered on the delegate itself, so they get its change notifications
   * directly, and removal goes to that same delegate.
   */
  public void addChangeListener(ChangeListener l)
  {
    _delegee.addChangeListener(l);
  }

  public void removeChangeListener(ChangeListener l)
  {
    _delegee.removeChangeListener(l);
  }
}
