// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application;

/** The stand-in adds no tracking parameters. */
public class IdeUrlTrackingParametersProvider {
  private static final IdeUrlTrackingParametersProvider instance = new IdeUrlTrackingParametersProvider();

  public static IdeUrlTrackingParametersProvider getInstance() { return instance; }

  public String augmentUrl(String url) { return url; }
}
