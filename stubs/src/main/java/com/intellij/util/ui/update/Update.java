// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui.update;

/** A unit of work for an update queue, identified by its equality object. */
public abstract class Update implements Runnable {
  private final Object myIdentity;

  public Update(Object identity) { myIdentity = identity; }

  public Object getIdentity() { return myIdentity; }

  /** Whether this update makes [update], queued before it, unnecessary. */
  public boolean canEat(Update update) { return false; }
}
