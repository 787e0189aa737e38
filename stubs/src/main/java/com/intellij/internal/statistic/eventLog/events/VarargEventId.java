// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.internal.statistic.eventLog.events;

import java.util.List;

/** A usage-statistics event; the stand-in records nothing. */
public class VarargEventId {
  public void log(List<?> pairs) {
  }
}
