// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.execution.filters;

import com.intellij.openapi.project.Project;

/** What a link in console text leads to. */
public interface HyperlinkInfo {
  void navigate(Project project);

  default boolean includeInOccurenceNavigation() { return true; }
}
