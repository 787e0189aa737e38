// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options.newEditor;

/** A settings page that shows a marker text next to its name. */
public interface ConfigurableMarkerProvider {
  String getMarkerText();

  void setMarkerText(String text);
}
