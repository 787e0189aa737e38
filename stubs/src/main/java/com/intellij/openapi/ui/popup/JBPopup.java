// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui.popup;

/** A popup window. */
public interface JBPopup {
  void cancel();
}
