// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInsight.lookup.impl;

import com.intellij.codeInsight.lookup.Lookup;
import com.intellij.codeInsight.lookup.LookupListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The completion popup: its items; {@link #refreshUi()} tells the listeners the items changed. */
public class LookupImpl implements Lookup {
  private final List<Object> items = new CopyOnWriteArrayList<>();
  private final List<LookupListener> listeners = new CopyOnWriteArrayList<>();

  public List<Object> getItems() {
    return items;
  }

  public void addItem(Object item) {
    items.add(item);
  }

  @Override
  public void addLookupListener(LookupListener listener) {
    listeners.add(listener);
  }

  public void refreshUi() {
    for (LookupListener listener : listeners) listener.uiRefreshed();
  }
}
