/*
 * Abstract Channel base that keeps a model and a description set once in the constructor. Its
 * operations resolve fields and methods through ReflectBridge from a constant plus a caller key.
 * invokeRemote reads a target object from a resolved field and invokes a resolved method on it.
 * resolveResult chains two such calls: the first yields a ResultSource, and the second, invoked on
 * that source, yields the ItemNamer. getDescription reads a resolved field using the given depth
 * as the key.
 */
package com.intellij.ide.support.reflect;

import com.intellij.W.remote.FailureWrapper;
import com.intellij.ide.support.ResultSource;
import com.intellij.ide.dialogs.Channel;
import com.intellij.ide.dialogs.ItemNamer;
import com.intellij.openapi.util.NlsContexts;
import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public abstract class BaseSession implements Channel {

  /**
   * Assigned only in the constructor; getDescription reads its value through a resolved field, not
   * by this name.
   */
  private final SecureStrings model;
  private final @NlsContexts.DetailedDescription String description;

  public BaseSession(SecureStrings model, @NlsContexts.DetailedDescription String description) {
    this.model = model;
    this.description = description;
  }

  @Override
  public RemoteResponse invokeRemote(short targetIndex, long poolKey) {
    try {
      // the short supplies the top 16 bits of the lookup key
      long key = (long) targetIndex << 48 | poolKey << 16 >>> 16;
      // Derives the argument key by XOR, while the target field and the method are resolved from
      // the packed key itself.
      long argumentKey = key ^ 0x5bab492f213L;
      Object target = ReflectBridge.resolveField(-2907057611377554593L, key).get(this);
      Object[] arguments = ReflectBridge.resolveArguments(argumentKey);
      Method method = ReflectBridge.resolveMethod(-3263238624708311645L, key);
      try {
        // The resolved method runs on the object read from the resolved field, not on this
        // session.
        return (RemoteResponse) method.invoke(target, arguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  @Nullable
  public ItemNamer resolveResult(long poolKey) {
    try {
      // Two keys are derived from poolKey by XOR with different constants: one for the first
      // call's arguments, one to split into a short and a 48-bit part.
      long argumentKey = poolKey ^ 0x17af255fd7f0L;
      long packedKey = poolKey ^ 0x634cc45de90L;
      // Reverses the packing used in invokeRemote, e.g. packedKey 0x0002000000000007 gives keyHigh
      // 2 and keyLow 7.
      int keyHigh = (int) (packedKey >>> 48);
      long keyLow = packedKey << 16 >>> 16;
      String[] flags = SecureStrings.entries();
      Object target = ReflectBridge.resolveField(-8734906870757549520L, poolKey).get(this);
      Object[] arguments = ReflectBridge.resolveArguments(argumentKey);
      Method method = ReflectBridge.resolveMethod(-8946610899535435699L, poolKey);
      ResultSource source;
      String[] currentFlags;
      try {
        source = (ResultSource) method.invoke(target, arguments);
        currentFlags = flags;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ResultSource receiver;
      Object[] resultArguments;
      prepare: {
        try {
          receiver = source;
          resultArguments = currentFlags;
          // A negative poolKey skips ahead and passes the flags array itself as the second call's
          // arguments. Otherwise a null source with non-null flags returns null, and every
          // remaining path fetches arguments from resolvePackedArguments.
          if (poolKey < 0L) {
            break prepare;
          }
          if (resultArguments != null) {
            if (receiver == null) {
              return null;
            }
            receiver = source;
          }
        } catch (FailureWrapper failure) {
          throw relay(failure);
        }
        // keyHigh is at most 65535, so narrowing it to short can make it negative while keeping
        // the same 16 bits.
        resultArguments = ReflectBridge.resolvePackedArguments((short) keyHigh, keyLow);
      }
      Method resultMethod = ReflectBridge.resolveMethod(-9193674108399849449L, poolKey);
      ResultSource resultReceiver = receiver;
      Object[] finalArguments = resultArguments;
      try {
        // The second method is invoked on the ResultSource returned by the first call, not on this
        // session.
        return (ItemNamer) resultMethod.invoke(resultReceiver, finalArguments);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public @Nullable String getDescription(long depth) {
    try {
      // The depth argument serves directly as the lookup key for the resolved field.
      return (String) ReflectBridge.resolveField(-1271518919888817052L, depth).get(this);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static FailureWrapper relay(FailureWrapper failure) {
    return failure;
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked generic cast lets checked reflection exceptions escape without a throws
    // clause.
    throw (T) thrown;
  }
}
