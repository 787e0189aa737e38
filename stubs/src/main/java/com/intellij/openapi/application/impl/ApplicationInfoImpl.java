// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application.impl;

public class ApplicationInfoImpl {
  private static final ApplicationInfoImpl INSTANCE = new ApplicationInfoImpl();

  public static ApplicationInfoImpl getShadowInstance() {
    return INSTANCE;
  }

  /** The stand-in is a release build, not an early-access one. */
  public boolean isEAP() {
    return false;
  }

  public String getVersionName() {
    return System.getProperty("idea.version.name", "IDE");
  }
}
