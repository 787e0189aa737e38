// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInsight.hint;

/** Shows editor hints (the stand-in host shows none). */
public class HintManager {
  private static final HintManager INSTANCE = new HintManager();

  public static HintManager getInstance() { return INSTANCE; }

  public void hideAllHints() {
  }
}
