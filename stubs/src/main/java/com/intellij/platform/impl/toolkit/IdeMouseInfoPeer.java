// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.impl.toolkit;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;

/** Where the clients' mouse is: the component under the last mouse event. */
public final class IdeMouseInfoPeer {
  private static volatile Component componentUnderCursor;

  public static Component getComponentUnderCursor() { return componentUnderCursor; }

  public static void processMouseEvent(MouseEvent event, Window window) {
    componentUnderCursor = event.getID() == MouseEvent.MOUSE_EXITED ? null
      : SwingUtilities.getDeepestComponentAt(event.getComponent(), event.getX(), event.getY());
  }
}
