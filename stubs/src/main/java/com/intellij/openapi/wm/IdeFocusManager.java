// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

/** Focus of the host's windows, read from the AWT keyboard focus manager. */
public class IdeFocusManager {
  private static final IdeFocusManager GLOBAL = new IdeFocusManager();

  public static IdeFocusManager getGlobalInstance() { return GLOBAL; }

  public Component getFocusOwner() { return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner(); }

  public Window getLastFocusedIdeWindow() { return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(); }

  /** Gives focus back to the last focused window's most recent focus owner. */
  public void requestDefaultFocus(boolean forced) {
    Window window = getLastFocusedIdeWindow();
    Component owner = window == null ? null : window.getMostRecentFocusOwner();
    if (owner != null) owner.requestFocus();
  }
}
