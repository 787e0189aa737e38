/*
 * Holds a single LicenseInfo reference behind the AssetStore interface, but reads and writes it
 * only through ReflectBridge: each access resolves a field or method from a fixed constant
 * combined with the key the caller passes. The constructors and setHandler store a value, and
 * hasHandler, getHandler and findTypedHandler read it. detachHandler first invokes a resolved
 * method and only then clears the resolved field. Every failure, checked or not, leaves through
 * rethrow unchanged, so no method declares reflection exceptions.
 */
package com.intellij.ide.license;

import com.intellij.W.license.LicenseInfo;
import com.intellij.W.remote.FailureWrapper;
import com.intellij.ide.reflect.AssetStore;
import com.intellij.ide.reflect.BuildInfo;
import com.intellij.ide.reflect.Callback;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public class PluginHandlerHolder implements AssetStore {
  private LicenseInfo handler;

  public PluginHandlerHolder() {
    // Passes a key formed by XORing two constants, and null, so the holder starts with no handler.
    this(0x70e3eae1c040L ^ 0x4acb15365780L, null);
  }

  /**
   * The value is stored through the field resolved for this key instead of a direct assignment to
   * handler.
   */
  public PluginHandlerHolder(@Nullable long key, @Nullable LicenseInfo l) {
    try {
      ReflectBridge.resolveField(-7811031273511555587L, key).set(this, l);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean hasHandler(long key) {
    try {
      try {
        // True only when the resolved field currently holds a non-null reference.
        return (LicenseInfo) ReflectBridge.resolveField(-8937747396662952558L, key).get(this) != null;
      } catch (FailureWrapper failure) {
        // relay returns its argument unchanged, so this simply rethrows the same FailureWrapper.
        throw relay(failure);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public boolean detachHandler(long key) {
    try {
      // The argument key is the caller's key XORed with a constant; the method itself is resolved
      // from the unmodified key.
      Object[] arguments = ReflectBridge.resolveArguments(key ^ 0x2252289ce3e4L);
      Method method = ReflectBridge.resolveMethod(6922841604344887187L, key);
      boolean result;
      try {
        // The result is unboxed, so a null return from the invoked method would raise a
        // NullPointerException here.
        result = (Boolean) method.invoke(this, arguments);
      } catch (InvocationTargetException e) {
        // Unwraps the reflective wrapper so callers see the invoked method's own exception.
        throw e.getTargetException();
      }
      boolean u = result;
      // The field is cleared only after the call, so the invoked method still sees the old value;
      // the returned flag is the method's result.
      ReflectBridge.resolveField(6922767423043509878L, key).set(this, null);
      return u;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public void setHandler(LicenseInfo l, short keyHigh, long keyLow) throws Callback {
    try {
      // Packs the short into the top 16 bits and keeps the low 48 bits of keyLow, e.g. keyHigh 1
      // and keyLow 0xFFFF000000000005 give 0x0001000000000005.
      ReflectBridge.resolveField(1628034457783494899L, (long) keyHigh << 48 | keyLow << 16 >>> 16).set(this, l);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public @Nullable LicenseInfo getHandler(long key) {
    try {
      return (LicenseInfo) ReflectBridge.resolveField(4271311859439813922L, key).get(this);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public @Nullable BuildInfo findTypedHandler(short keyHigh, long keyLow) {
    try {
      // the short supplies the top 16 bits of the lookup key
      long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      // Only whether this array is null matters below; its contents are never read.
      String[] flags = StringTable.entries();
      LicenseInfo licenseInfo = (LicenseInfo) ReflectBridge.resolveField(-6904941602121294264L, key).get(this);
      String[] currentFlags = flags;
      LicenseInfo candidate;
      check: {
        FailureWrapper failure;
        try {
          candidate = licenseInfo;
          // When the flags array is non-null, the instanceof test is skipped and the stored value
          // goes straight to the cast at the end. When it is null, a value that is not a BuildInfo
          // returns null.
          if (currentFlags != null) {
            break check;
          }
          if (!(candidate instanceof BuildInfo)) {
            return null;
          }
        } catch (FailureWrapper first) {
          try {
            throw relay(first);
          } catch (FailureWrapper second) {
            failure = second;
            throw relay(failure);
          }
        }
        try {
          candidate = licenseInfo;
          break check;
        } catch (FailureWrapper first) {
          failure = first;
        }
        throw relay(failure);
      }
      // A null reference passes the cast and is returned as null.
      return (BuildInfo) candidate;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static FailureWrapper relay(FailureWrapper failure) {
    return failure;
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets a checked exception escape undeclared, and the RuntimeException return
    // type lets callers write throw rethrow(e) so the compiler sees the method end.
    throw (T) thrown;
  }
}
