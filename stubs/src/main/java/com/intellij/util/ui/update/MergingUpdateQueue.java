// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui.update;

import java.util.ArrayList;
import java.util.List;

/** Queues updates and runs them on {@link #flush()}; a queued update with the same identity is replaced. */
public class MergingUpdateQueue {
  private final String myName;
  private final List<Update> myQueue = new ArrayList<>();

  /** Stands for "any component": the queue does not wait for a component to show. */
  public static final javax.swing.JComponent ANY_COMPONENT = null;
  private int myMergingTimeSpan;

  public MergingUpdateQueue(String name) { myName = name; }

  public MergingUpdateQueue(String name, int mergingTimeSpan, boolean isActive, javax.swing.JComponent modalityStateComponent) {
    myName = name;
    myMergingTimeSpan = mergingTimeSpan;
  }

  public int getMergingTimeSpan() { return myMergingTimeSpan; }

  public void setMergingTimeSpan(int mergingTimeSpan) { myMergingTimeSpan = mergingTimeSpan; }

  public synchronized void queue(Update update) {
    myQueue.removeIf(u -> u.getIdentity().equals(update.getIdentity()) || update.canEat(u));
    myQueue.add(update);
  }

  public void flush() {
    List<Update> updates;
    synchronized (this) {
      updates = new ArrayList<>(myQueue);
      myQueue.clear();
    }
    for (Update update : updates) update.run();
  }
}
