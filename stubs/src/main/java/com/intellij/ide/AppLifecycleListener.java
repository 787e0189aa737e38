// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

import java.util.List;

/** Hears the application's life events. */
public interface AppLifecycleListener {
  default void appFrameCreated(List<String> commandLineArgs) { }
}
