// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import com.intellij.openapi.actionSystem.ActionGroup;
import com.intellij.openapi.actionSystem.ActionManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;

/** Shows an action group as the component's context menu. */
public final class PopupHandler {
  public static MouseAdapter installPopupMenu(JComponent component, ActionGroup group, String place) {
    MouseAdapter handler = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) ActionManager.getInstance().createActionPopupMenu(place, group);
      }
    };
    component.addMouseListener(handler);
    return handler;
  }

  private PopupHandler() { }
}
