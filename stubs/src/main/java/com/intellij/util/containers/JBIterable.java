// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.containers;

import com.intellij.openapi.util.Condition;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list-backed iterable with chained filters. */
public class JBIterable<E> implements Iterable<E> {
  private final List<E> items;

  protected JBIterable(List<E> items) { this.items = items; }

  /**
   * This stub copies the items into a list at once and at each filter or skip, so later changes to
   * the source are not seen; the platform's JBIterable is lazy and reads its source on each
   * iteration.
   */
  public static <E> JBIterable<E> from(Iterable<? extends E> items) {
    List<E> list = new ArrayList<>();
    for (E item : items) list.add(item);
    return new JBIterable<>(list);
  }

  public JBIterable<E> skip(int count) {
    return new JBIterable<>(new ArrayList<>(items.subList(Math.min(count, items.size()), items.size())));
  }

  public JBIterable<E> filter(Condition<? super E> condition) {
    List<E> list = new ArrayList<>();
    for (E item : items) if (condition.value(item)) list.add(item);
    return new JBIterable<>(list);
  }

  public E find(Condition<? super E> condition) {
    for (E item : items) if (condition.value(item)) return item;
    return null;
  }

  @Override
  public Iterator<E> iterator() { return items.iterator(); }
}
