/*
 * Adapts a y.view.ViewControl to the ViewControl interface by forwarding every call to the delegee
 * supplied at construction. Arguments of interface types (container, modes, view) are converted
 * with GraphBase.unwrap to their y.view counterparts before each call. Container, current-mode and
 * mode-cursor results are converted back with GraphBase.wrap. The mode push, pop and set calls,
 * and the adding and removing of modes, all act on the delegee, so this adapter holds no state of
 * its own beyond that reference.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YCursor;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.View;
import com.intellij.openapi.graph.view.ViewContainer;
import com.intellij.openapi.graph.view.ViewControl;
import com.intellij.openapi.graph.view.ViewMode;

import java.beans.PropertyChangeListener;

public class ViewControlImpl extends GraphBase implements ViewControl
{
  /**
   * Kept alongside the reference handed to GraphBase, so calls can use the typed y.view API
   * without casting.
   */
  private final y.view.ViewControl _delegee;

  public ViewControlImpl(final y.view.ViewControl delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public ViewContainer getViewContainer()
  {
    return (ViewContainer) GraphBase.wrap(_delegee.getViewContainer(), ViewContainer.class);
  }

  public void setViewContainer(ViewContainer viewContainer)
  {
    _delegee.setViewContainer((y.view.ViewContainer) GraphBase.unwrap(viewContainer, y.view.ViewContainer.class));
  }

  public void dropViewContainer()
  {
    _delegee.dropViewContainer();
  }

  public void popMode()
  {
    _delegee.popMode();
  }

  public void pushMode(ViewMode viewMode)
  {
    _delegee.pushMode((y.view.ViewMode) GraphBase.unwrap(viewMode, y.view.ViewMode.class));
  }

  public void setMode(ViewMode viewMode)
  {
    _delegee.setMode((y.view.ViewMode) GraphBase.unwrap(viewMode, y.view.ViewMode.class));
  }

  public ViewMode getCurrentMode()
  {
    return (ViewMode) GraphBase.wrap(_delegee.getCurrentMode(), ViewMode.class);
  }

  public void add(ViewMode viewMode)
  {
    _delegee.add((y.view.ViewMode) GraphBase.unwrap(viewMode, y.view.ViewMode.class));
  }

  public void remove(ViewMode viewMode)
  {
    _delegee.remove((y.view.ViewMode) GraphBase.unwrap(viewMode, y.view.ViewMode.class));
  }

  public YCursor getModes()
  {
    // The delegee's cursor is wrapped as a YCursor, so callers iterate the library's modes through
    // the interface type.
    return (YCursor) GraphBase.wrap(_delegee.getModes(), YCursor.class);
  }

  public void currentViewChanged(View view)
  {
    _delegee.currentViewChanged((y.view.View) GraphBase.unwrap(view, y.view.View.class));
  }

  public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {
    // Listeners pass straight through, because PropertyChangeListener is a standard java.beans
    // type and needs no wrapping.
    _delegee.addPropertyChangeListener(propertyChangeListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {
    _delegee.removePropertyChangeListener(propertyChangeListener);
  }
}
