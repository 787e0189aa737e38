// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui;

/** The "do not ask again" check box of a message dialog. */
public interface DoNotAskOption {
  String getDoNotShowMessage();

  void rememberChoice(boolean isSelected, int exitCode);

  /** An option that is shown unchecked. */
  abstract class Adapter implements DoNotAskOption {
    public boolean isToBeShown() { return true; }
  }
}
