// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options;

/** A settings page. */
public interface Configurable {
  default void disposeUIResources() { }

  default void reset() { }

  /** A page that shows a component above its content (see {@link TopComponentController}). */
  interface TopComponentProvider {
    default boolean isAvailable() { return true; }

    java.awt.Component getCenterComponent(TopComponentController controller);
  }

  /** What a top component may change in the settings dialog's header. */
  interface TopComponentController {
    void setLeftComponent(java.awt.Component component);

    void showProgress(boolean start);

    void showProject(boolean hasProject);
  }

  /** A page that is a project page or an application page depending on its state. */
  interface VariableProjectAppLevel {
    boolean isProjectLevel();
  }

  /** A page that scrolls its content itself. */
  interface NoScroll { }

  /** A page shown without the dialog's margin. */
  interface NoMargin { }

  /** A page that says whether it stands for a page of the given class. */
  interface ClassCastChecker {
    <T> boolean tryToCast(Class<T> type);
  }
}
