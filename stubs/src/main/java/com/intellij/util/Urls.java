// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util;

public final class Urls {
  public static Url newFromEncoded(String url) { return () -> url; }
}
