// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.updateSettings;

public class UpdateStrategyCustomization {
  public boolean getShowWhatIsNewPageAfterUpdate() { return true; }
}
