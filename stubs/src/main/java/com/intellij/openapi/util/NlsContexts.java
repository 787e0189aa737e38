// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util;

public final class NlsContexts {
  public @interface NotificationTitle {}
  public @interface NotificationContent {}
  public @interface ConfigurableName {}
  public @interface Label {}
  public @interface DetailedDescription {}
}
