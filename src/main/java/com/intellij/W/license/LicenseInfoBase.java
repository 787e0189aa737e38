/*
 * Gives LicenseInfo implementations a shared abstract base. Here isValid answers false and
 * getDisplayName answers null. invokeFeature runs a check chosen through reflection, with
 * arguments built from the stamp. A static int array cache gets a four-element zero array when the
 * class is initialized.
 */
package com.intellij.W.license;

import com.intellij.openapi.util.NlsContexts;
import com.jetbrains.codeWithMe.model.f;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public abstract class LicenseInfoBase implements LicenseInfo {

  /** Invokes a reflectively resolved check with arguments derived from the stamp. */
  public boolean invokeFeature(long stamp, boolean gated) {
    try {
      // After XOR with a constant, the top 16 bits become a short and the low 48 bits a long. Both
      // go to f.a to form the argument array. For example, a masked value 0x0001000000000005 gives
      // the short 1 and the long 5.
      long magic = stamp ^ 0x2939b5c85c40L;
      Object[] args = f.a((short) (int) (magic >>> 48), magic << 16 >>> 16);
      Method check = f.d(7535782236636285046L, stamp);
      try {
        return (Boolean) check.invoke(this, args);
      }
      catch (InvocationTargetException target) {
        // Unwraps the reflective wrapper, so the caller sees the invoked method's own exception
        // rather than InvocationTargetException.
        throw target.getTargetException();
      }
    }
    catch (Throwable thrown) {
      // Rethrows any Throwable without wrapping, which is why invokeFeature needs no throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean isValid(long stamp) {
    return false;
  }

  @Override
  @NlsContexts.Label
  @Nullable
  public String getDisplayName(short first, long second) {
    return null;
  }

  public static void setCache(int[] keys) {
    cache = keys;
  }

  public static int[] getCache() {
    return cache;
  }

  /**
   * Shared static state that any caller can read or replace through getCache and setCache.
   */
  private static int[] cache = null;
  protected LicenseInfoBase() {
  }

  static {
    // The field initializer above runs first and leaves cache null, so this step installs a
    // four-element zero array.
    if (getCache() == null) {
      setCache(new int[4]);
    }
  }
  /**
   * The cast to T is unchecked and erased, so the original Throwable escapes as is. The
   * RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable target) throws T {
    throw (T) target;
  }
}
