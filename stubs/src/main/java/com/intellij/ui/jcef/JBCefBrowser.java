// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.jcef;

import javax.swing.JPanel;

/** An embedded browser; [MyPanel] is the panel it is shown in. */
public class JBCefBrowser {
  public static class MyPanel extends JPanel {
  }
}
