// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.actionSystem;

/** Where an action event comes from in the UI. */
public interface ActionUiKind {
  ActionUiKind NONE = new ActionUiKind() {
  };
}
