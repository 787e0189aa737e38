// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.content;

import javax.swing.JComponent;

/** One tab of a tool window or of a run/debug layout. */
public final class Content {
  private final String myId;
  private final JComponent myComponent;
  private final String myDisplayName;

  public Content(String id, JComponent component, String displayName) {
    myId = id;
    myComponent = component;
    myDisplayName = displayName;
  }

  public String getId() { return myId; }

  public JComponent getComponent() { return myComponent; }

  public String getDisplayName() { return myDisplayName; }
}
