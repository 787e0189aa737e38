/*
 * Wraps a byte array as a value. The constructor stores the array as given, without copying.
 * equals compares contents with Arrays.equals, while hashCode and toString decode bytes read
 * through f.c lookups as UTF-8 text. As in Endpoint, the shared RemoteFailure array chooses the
 * equals branch, and reflective failures are rethrown unchecked.
 */
package com.intellij.W.remote;

import com.intellij.licensing.remote.failure.LookupException;
import com.jetbrains.codeWithMe.model.f;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Payload {

  private final byte[] bytes;

  Payload(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public boolean equals(Object obj) {
    try {
      long stamp = 139620903045234L;
      String[] keys1 = RemoteFailure.getMessages();
      Object data = this;
      try {
        // With a null shared array, identity gives a quick true, and then the argument's type is
        // checked, so null and other types are unequal.
        if (keys1 == null) {
          if (this == obj) return true;
          data = obj;
        }
        boolean same = data instanceof Payload;
        if (keys1 != null) return same;
        if (!same) return false;
      }
      catch (LookupException e) {
        throw pass(e);
      }
      Payload payload = (Payload)obj;
      try {
        // Arrays.equals compares length and then each element, and treats two null arrays as
        // equal.
        return Arrays.equals((byte[])f.c(5574525080734480428L, stamp).get(this), (byte[])f.c(5574525080734480428L, stamp).get(payload));
      }
      catch (LookupException e) {
        throw pass(e);
      }
    }
    catch (Throwable target) {
      throw sneakyThrow(target);
    }
  }

  @Override
  public int hashCode() {
    try {
      // Hashing the decoded String makes arrays that decode to the same text hash alike. Malformed
      // UTF-8 is decoded to replacement characters rather than failing.
      return new String(((byte[])f.c(921537415637924281L, 64455525206503L).get(this)), StandardCharsets.UTF_8).hashCode();
    }
    catch (Throwable target) {
      throw sneakyThrow(target);
    }
  }

  @Override
  public String toString() {
    try {
      return new String(((byte[])f.c(7489447066144608927L, 21541934817985L).get(this)), StandardCharsets.UTF_8);
    }
    catch (Throwable target) {
      throw sneakyThrow(target);
    }
  }

  /**
   * Returns the exception unchanged, so catch blocks can write throw pass(e).
   */
  private static LookupException pass(LookupException token) {
    return token;
  }

  private byte[] readBytes(long stamp) {
    try {
      // Returns the byte array found through f.c for this stamp, with no copy made here.
      return (byte[])f.c(4269018838082211406L, stamp).get(this);
    }
    catch (Throwable target) {
      throw sneakyThrow(target);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable target) throws T {
    throw (T) target;
  }
}
