package com.intellij.ide.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.jetbrains.codeWithMe.model.ReflectBridge;

/**
 * A {@link JsonVisitor} whose state is read and written through reflection.
 */
@SuppressWarnings("ConfusingArgumentToVarargsMethod")
class ReflectiveValueHolder implements JsonVisitor {

  private String matchedValue;

  /**
   * The model target of interest.
   */
  final ModelTarget propNameMatcher;

  /**
   * A default value for the model target.
   */
  final String defValue;

  ReflectiveValueHolder(String defValue, ModelTarget modelTarget, long startOffset) {
    try {
      this.defValue = defValue;
      propNameMatcher = modelTarget;
      Object value = ReflectBridge.field(6926754209581111737L, startOffset).get(this);
      ReflectBridge.field(6927488171661509416L, startOffset).set(this, value);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public boolean assignIfMatches(String value, short offset, long offset2, String type) {
    try {
      // the lookup key is built from both parts
      long startOffset = ((long) offset << 48 | offset2 << 16 >>> 16);
      String[] keys = KeyTable.keys();
      if (value == null) return true;

      Object currentValue = ReflectBridge.field(2825948311383284328L, startOffset).get(this);
      Object[] params = ReflectBridge.args(value);
      Method matchesMethod = ReflectBridge.method(2370917433706906463L, startOffset);

      boolean matches;
      try {
        matches = (Boolean) matchesMethod.invoke(currentValue, params);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (keys == null) return matches;

      if (!matches)
      {
        return true;
      }
      ReflectBridge.field(2824942786410939455L, startOffset).set(this, type);
      return false;
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public boolean isPending(long type, String id) {
    return false;
  }

  @Override
  public boolean isEmpty(long type, String id) {
    return id == null;
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
