// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.featureStatistics.fusCollectors;

/** Usage statistics of the application's life; the stand-in host collects none. */
public final class LifecycleUsageTriggerCollector {
  public static void onIdeStart() { }
}
