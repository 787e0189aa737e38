// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.ide.customization;

import com.intellij.util.Url;

/** The stand-in product configures no What's New page. */
public class ExternalProductResourceUrls {
  private static final ExternalProductResourceUrls instance = new ExternalProductResourceUrls();

  public static ExternalProductResourceUrls getInstance() { return instance; }

  public Url getWhatIsNewPageUrl() { return null; }
}
