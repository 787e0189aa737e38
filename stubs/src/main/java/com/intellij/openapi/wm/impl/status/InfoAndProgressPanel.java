// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm.impl.status;

public class InfoAndProgressPanel {
  /** Client property of a balloon's content that is never really shown. */
  public static final Object FAKE_BALLOON = "InfoAndProgressPanel.fakeBalloon";
}
