// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JPanel;

/** A panel whose fields are bound to properties: {@link #apply()} writes the fields back. */
public class DialogPanel extends JPanel {
  private final List<Runnable> applyCallbacks = new CopyOnWriteArrayList<>();

  public void registerApply(Runnable callback) { applyCallbacks.add(callback); }

  public void apply() {
    for (Runnable callback : applyCallbacks) callback.run();
  }
}
