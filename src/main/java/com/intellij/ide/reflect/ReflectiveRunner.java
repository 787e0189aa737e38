package com.intellij.ide.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.jetbrains.codeWithMe.model.ReflectBridge;

class ReflectiveRunner implements Runnable {

  @Override
  public void run() {
    try {
      long key = 40136446214586L;
      Object[] params = ReflectBridge.args(-1);
      Method runAndReportMethod = ReflectBridge.method(-9205976154972586148L, key);

      try {
        runAndReportMethod.invoke(null, params);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
