// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.impl.toolkit;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.FocusEvent;

/** Which window has the focus, as the clients report it; focus moves by plain focus events. */
public class IdeKeyboardFocusManagerPeer {
  private volatile Window currentFocusedWindow;

  public Window getCurrentFocusedWindow() { return currentFocusedWindow; }

  public void setCurrentFocusedWindow(Window window) { currentFocusedWindow = window; }

  /** Moves the focus from [current] to [lightweightChild] of [window] by focus-lost and focus-gained events. */
  public static boolean deliverFocus(Component current, Component lightweightChild, Window window, boolean temporary,
                                     boolean focusedWindowChangeAllowed, long time, FocusEvent.Cause cause) {
    if (current != null && current != lightweightChild) {
      current.dispatchEvent(new FocusEvent(current, FocusEvent.FOCUS_LOST, temporary, lightweightChild, cause));
    }
    lightweightChild.dispatchEvent(new FocusEvent(lightweightChild, FocusEvent.FOCUS_GAINED, temporary, current, cause));
    return true;
  }
}
