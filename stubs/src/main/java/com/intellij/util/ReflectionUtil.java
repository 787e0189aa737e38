// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util;

import java.lang.reflect.Method;

public final class ReflectionUtil {
  private ReflectionUtil() {
  }

  /** The method declared by the class or one of its superclasses, made accessible; null when there is none. */
  public static Method getDeclaredMethod(Class<?> aClass, String name, Class<?>... parameters) {
    for (Class<?> c = aClass; c != null; c = c.getSuperclass()) {
      try {
        Method method = c.getDeclaredMethod(name, parameters);
        method.setAccessible(true);
        return method;
      }
      catch (NoSuchMethodException ignored) {
      }
    }
    return null;
  }

  /** A new instance made through the no-argument constructor. */
  public static <T> T newInstance(Class<T> aClass) {
    try {
      java.lang.reflect.Constructor<T> constructor = aClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    }
    catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
