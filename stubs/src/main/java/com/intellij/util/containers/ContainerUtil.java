// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.containers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import com.intellij.openapi.util.Condition;

public final class ContainerUtil {
  private ContainerUtil() {
  }

  public static <T, V> List<V> map(Collection<? extends T> items, Function<? super T, ? extends V> mapper) {
    List<V> result = new ArrayList<>(items.size());
    for (T item : items) {
      result.add(mapper.apply(item));
    }
    return result;
  }

  public static <T> T find(T[] array, Condition<? super T> condition) {
    for (T item : array) {
      if (condition.value(item)) return item;
    }
    return null;
  }

  public static <T> List<T> filter(Collection<? extends T> collection, Condition<? super T> condition) {
    List<T> result = new ArrayList<>();
    for (T item : collection) {
      if (condition.value(item)) result.add(item);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static <T, V> V[] map2Array(T[] array, Class<? super V> aClass, Function<? super T, ? extends V> mapper) {
    V[] result = (V[])java.lang.reflect.Array.newInstance(aClass, array.length);
    for (int i = 0; i < array.length; i++) {
      result[i] = mapper.apply(array[i]);
    }
    return result;
  }

  public static <T> Object[] map2Array(T[] array, Function<? super T, Object> mapper) {
    return map2Array(array, Object.class, mapper);
  }
}
