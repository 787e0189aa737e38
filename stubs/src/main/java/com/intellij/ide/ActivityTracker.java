// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

/** A counter of UI activity; toolbars re-read their actions' state when it changes. */
public final class ActivityTracker {
  private static final ActivityTracker INSTANCE = new ActivityTracker();
  private volatile int count;

  public static ActivityTracker getInstance() {
    return INSTANCE;
  }

  public synchronized void inc() {
    count++;
  }

  public int getCount() {
    return count;
  }
}
