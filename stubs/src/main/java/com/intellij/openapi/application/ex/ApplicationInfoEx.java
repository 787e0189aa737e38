// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application.ex;

public abstract class ApplicationInfoEx {
  private static final ApplicationInfoEx instance = new ApplicationInfoEx() {
    @Override public String getSubscriptionFormId() { return null; }
    @Override public boolean areSubscriptionTipsAvailable() { return false; }
  };

  public static ApplicationInfoEx getInstanceEx() { return instance; }

  public boolean isEAP() { return false; }

  public abstract String getSubscriptionFormId();

  public abstract boolean areSubscriptionTipsAvailable();
}
