/*
 * Adapts a y.view.ViewContainer to the ViewContainer interface by forwarding its three methods to
 * the delegate and converting between interface and y.view types with GraphBase.wrap and unwrap.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.View;
import com.intellij.openapi.graph.view.ViewChangeListener;
import com.intellij.openapi.graph.view.ViewContainer;
import com.intellij.openapi.graph.view.ViewControl;

public class ViewContainerImpl extends GraphBase implements ViewContainer {
  private final y.view.ViewContainer _delegee;

  public ViewContainerImpl(final y.view.ViewContainer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Queries the delegate on each call; no current view is cached here.
   */
  public View getCurrentView() {
    return (View) GraphBase.wrap(_delegee.getCurrentView(), View.class);
  }

  public void addViewChangeListener(ViewChangeListener listener) {
    _delegee.addViewChangeListener((y.view.ViewChangeListener) GraphBase.unwrap(listener, y.view.ViewChangeListener.class));
  }

  public ViewControl getViewControl() {
    return (ViewControl) GraphBase.wrap(_delegee.getViewControl(), ViewControl.class);
  }
}
