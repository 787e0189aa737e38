// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui.popup;

/** Builds a popup that lets the user choose among items. */
public interface IPopupChooserBuilder<T> {
  JBPopup createPopup();
}
