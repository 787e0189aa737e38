// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options;

import javax.swing.JComponent;

public interface SearchableConfigurable {
  String getId();
  String getDisplayName();
  default String getHelpTopic() { return null; }
  JComponent createComponent();
  boolean isModified();
  void apply();
}
