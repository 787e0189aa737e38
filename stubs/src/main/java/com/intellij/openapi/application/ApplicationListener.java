// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application;

import java.util.EventListener;

/** Hears write actions start and finish. */
public interface ApplicationListener extends EventListener {
  default void writeActionStarted(Object action) { }

  default void afterWriteActionFinished(Object action) { }
}
