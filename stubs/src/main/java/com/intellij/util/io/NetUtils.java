// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.io;

import java.io.IOException;

public final class NetUtils {
  public static final NetUtils INSTANCE = new NetUtils();

  private NetUtils() {
  }

  /** The host suggests a fix for a network failure; the stand-in has none. */
  public String getNetworkErrorSolutionMessage(IOException e, boolean detailed) {
    return null;
  }
}
