// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util.text;

import java.time.Duration;

/** Human-readable formatting of durations. */
public final class Formats {
  private Formats() {
  }

  public static String formatDuration(Duration duration) {
    return duration.toString().substring(2).toLowerCase();
  }
}
