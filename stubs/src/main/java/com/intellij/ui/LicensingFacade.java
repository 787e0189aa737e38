// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

/** What the host knows of the licence it runs under; set by the licensing client, absent until then. */
public class LicensingFacade {
  private static volatile LicensingFacade instance;

  public static LicensingFacade getInstance() {
    return instance;
  }

  public static void setInstance(LicensingFacade facade) {
    instance = facade;
  }
}
