// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.util;

import javax.swing.SwingUtilities;

public final class Futures {
  private Futures() {}
  public static void runInEdtAsync(Runnable runnable) { SwingUtilities.invokeLater(runnable); }
}
