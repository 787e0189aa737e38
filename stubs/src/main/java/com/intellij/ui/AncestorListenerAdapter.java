// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/** An ancestor listener that ignores every event it does not override. */
public abstract class AncestorListenerAdapter implements AncestorListener {
  @Override
  public void ancestorAdded(AncestorEvent event) { }

  @Override
  public void ancestorRemoved(AncestorEvent event) { }

  @Override
  public void ancestorMoved(AncestorEvent event) { }
}
