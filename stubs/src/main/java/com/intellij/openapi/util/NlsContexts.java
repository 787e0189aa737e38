// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util;

public final class NlsContexts {
  public @interface NotificationTitle {}
  @java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.METHOD,
                                 java.lang.annotation.ElementType.PARAMETER, java.lang.annotation.ElementType.FIELD})
  public @interface NotificationContent {}
  @java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.METHOD,
                                 java.lang.annotation.ElementType.PARAMETER, java.lang.annotation.ElementType.FIELD})
  public @interface ConfigurableName {}
  public @interface Label {}
  @java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE_USE, java.lang.annotation.ElementType.METHOD})
  public @interface LinkLabel {}
  public @interface DetailedDescription {}
}
