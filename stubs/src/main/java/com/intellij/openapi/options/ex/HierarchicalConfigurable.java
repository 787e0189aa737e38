// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options.ex;

import com.intellij.openapi.options.Configurable;

/** A settings page placed under the page with id {@link #getParentId()}. */
public interface HierarchicalConfigurable extends Configurable {
  String getParentId();

  HierarchicalConfigurable addChild(Configurable configurable);
}
