// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.net;

import javax.swing.JComponent;

/** The host's HTTP proxy settings; the stand-in has no settings page to open and reports that nothing changed. */
public class HttpConfigurable {
  public static boolean editConfigurable(JComponent parent) {
    return false;
  }
}
