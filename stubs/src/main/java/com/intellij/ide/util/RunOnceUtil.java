// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers the ids already run in this application. */
public final class RunOnceUtil {
  private static final Set<String> done = ConcurrentHashMap.newKeySet();

  public static boolean runOnceForApp(String id, Runnable activity) {
    if (!done.add(id)) return false;
    activity.run();
    return true;
  }
}
