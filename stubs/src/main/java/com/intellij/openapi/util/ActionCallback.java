// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util;

/** A callback for something done later; {@link #DONE} is already done. */
public class ActionCallback {
  public static final ActionCallback DONE = new ActionCallback();
  public static final ActionCallback REJECTED = new ActionCallback();

  static {
    DONE.setDone();
    REJECTED.setRejected();
  }

  private Boolean done;

  public void setDone() { if (done == null) done = true; }

  public void setRejected() { if (done == null) done = false; }

  public boolean isDone() { return Boolean.TRUE.equals(done); }

  public boolean isRejected() { return Boolean.FALSE.equals(done); }
}
