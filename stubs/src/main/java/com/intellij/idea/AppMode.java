// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.idea;

/** How the host process was started; the stand-in runs as a plain IDE, not as a remote-development host. */
public final class AppMode {
  private AppMode() {
  }

  public static boolean isRemoteDevHost() {
    return Boolean.getBoolean("idea.remote.dev.host");
  }
}
