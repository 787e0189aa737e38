// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

import java.awt.AWTEvent;
import java.awt.Component;

/** The host's event queue: dispatches an event to its source component. */
public class IdeEventQueue {
  private static final IdeEventQueue INSTANCE = new IdeEventQueue();

  public static IdeEventQueue getInstance() { return INSTANCE; }

  public void dispatchEvent(AWTEvent event) {
    if (event.getSource() instanceof Component) ((Component)event.getSource()).dispatchEvent(event);
  }
}
