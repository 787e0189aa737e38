// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.find;

import java.util.ArrayList;
import java.util.List;

/** Holds the file masks set so far; the last one set is the current mask. */
public class FindSettings {
  private static final FindSettings instance = new FindSettings();
  private final List<String> recentFileMasks = new ArrayList<>();

  public static FindSettings getInstance() { return instance; }

  public List<String> getRecentFileMasks() { return recentFileMasks; }

  public void setFileMask(String mask) {
    recentFileMasks.remove(mask);
    recentFileMasks.add(mask);
  }
}
