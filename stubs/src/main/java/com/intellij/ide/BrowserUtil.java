// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records the URLs asked to open; the stand-in starts no browser. */
public final class BrowserUtil {
  public static final List<String> opened = new CopyOnWriteArrayList<>();

  public static void browse(String url) { opened.add(url); }
}
