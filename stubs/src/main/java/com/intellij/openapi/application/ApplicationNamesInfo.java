// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application;

public class ApplicationNamesInfo {
  private static final ApplicationNamesInfo instance = new ApplicationNamesInfo();

  public static ApplicationNamesInfo getInstance() { return instance; }

  public String getFullProductName() { return "IDE"; }
}
