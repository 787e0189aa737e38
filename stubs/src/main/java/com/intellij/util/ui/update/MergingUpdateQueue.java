// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui.update;

import java.util.ArrayList;
import java.util.List;

/** Queues updates and runs them on {@link #flush()}; a queued update with the same identity is replaced. */
public class MergingUpdateQueue {
  private final String myName;
  private final List<Update> myQueue = new ArrayList<>();

  public MergingUpdateQueue(String name) { myName = name; }

  public synchronized void queue(Update update) {
    myQueue.removeIf(u -> u.getIdentity().equals(update.getIdentity()));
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
