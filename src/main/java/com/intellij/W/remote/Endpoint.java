/*
 * Pairs a Payload built from raw bytes with a Peer, and gives the pair value semantics through
 * equals, hashCode and toString. Field values are not read directly but through f.c(...).get(this)
 * with fixed keys. Some methods call a Method returned by f.d on the payload value. The static
 * messages array in RemoteFailure is shared state: the constructor may replace it, and equals and
 * hashCode read it to choose their branch. Checked exceptions from reflection are rethrown
 * unchecked through sneakyThrow.
 */
package com.intellij.W.remote;

import com.intellij.ide.W.m;
import com.intellij.licensing.remote.failure.LookupException;
import com.jetbrains.codeWithMe.model.f;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class Endpoint {

  @Override
  public boolean equals(Object obj) {
    try {
      long stamp = 67506987864330L;
      String[] values = RemoteFailure.getMessages();
      Object token = this;
      try {
        // When the shared array is null, an identical reference is equal at once, and obj becomes
        // the value to type-check.
        if (values == null) {
          if (this == obj) return true;
          token = obj;
        }
      }
      catch (LookupException e) {
        throw pass(e);
      }
      try {
        if (values == null) {
          // An argument that is not an Endpoint is unequal, and so is null, since instanceof is
          // false for null.
          if (token instanceof Endpoint) {
            token = obj;
          }
          else return false;
        }
      }
      catch (LookupException e) {
        throw pass(e);
      }
      Endpoint endpoint = (Endpoint)token;
      boolean result = Objects.equals((Peer)f.c(1452358015577125095L, stamp).get(this), (Peer)f.c(1452358015577125095L, stamp).get(endpoint));
      try {
        if (values == null) {
          // Payloads are compared only after the peers match, so both must be equal.
          // Objects.equals lets either side be null.
          if (result) {
            return Objects.equals((Payload)f.c(1451321869236904050L, stamp).get(this), (Payload)f.c(1451321869236904050L, stamp).get(endpoint));
          }
        }
        else return result;
      }
      catch (LookupException e) {
        throw pass(e);
      }
      return false;
    }
    catch (Throwable target) {
      throw sneakyThrow(target);
    }
  }

  @Override
  public int hashCode() {
    try {
      long stamp = 19584403082432L;
      String[] keys = RemoteFailure.getMessages();
      Object payload = f.c(-8507848186546307656L, stamp).get(this);
      Object[] args = f.d();
      Method method = f.d(-8507788625089517730L, stamp);
      int payloadHash;
      try {
        // The Method from f.d is invoked on the payload value with the array from f.d(). Its
        // Integer result seeds the hash.
        payloadHash = (Integer)method.invoke(payload, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      try {
        // The hash is 29 * payloadHash + peerHash, and int overflow wraps silently. For example,
        // payloadHash 3 with a null peer on the null-array path gives 87.
        int hash = 29 * payloadHash;
        Peer peer = (Peer)f.c(-8507894248454886099L, stamp).get(this);
        int peerHash;
        if (keys != null) {
          peerHash = peer.hashCode();
        }
        else if (peer == null) {
          // A null peer adds 0 instead of throwing on the hashCode call.
          peerHash = 0;
        }
        else {
          peerHash = ((Peer)f.c(-8507894248454886099L, stamp).get(this)).hashCode();
        }
        hash = hash + peerHash;
        if (keys != null) {
          m.W(new String[2]);
        }
        return hash;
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
  public String toString() {
    try {
      long stamp = 108676383544580L;
      String peer = String.valueOf((Peer)f.c(-8058751345905175319L, stamp).get(this));
      String payload = String.valueOf((Payload)f.c(-8058489776498826116L, stamp).get(this));
      // The empty literals add nothing, so the result is the prefix, then the peer, then the
      // payload. String.valueOf prints a null value as "null".
      return prefix + peer + "" + payload + "";
    }
    catch (Throwable target) {
      throw sneakyThrow(target);
    }
  }

  public Endpoint(byte[] raw, Peer peer, long stamp) {
    String[] keys = RemoteFailure.getMessages();
    try {
      token = new Payload(raw);
      this.peer = peer;
      String[] values = m.W();
      // When stamp is positive and m.W() gives null, the constructor returns and the shared array
      // stays as it was. When stamp is positive and m.W() gives an array, a fresh five-element
      // array is installed instead.
      if (stamp > 0L) {
        if (values == null) {
          return;
        }
        values = new String[5];
      }
      // Replaces the array that every RemoteFailure reader sees. With a stamp of zero or below,
      // that is whatever m.W() returned.
      RemoteFailure.setMessages(values);
    }
    catch (LookupException e) {
      throw pass(e);
    }
  }

  public Peer getPeer(long stamp) {
    try {
      return (Peer)f.c(7928264299486513862L, stamp).get(this);
    }
    catch (Throwable target) {
      throw sneakyThrow(target);
    }
  }

  public byte[] getRawBytes(long stamp) {
    try {
      // The stamp is XORed with a constant before f.a packs it. The unmasked stamp keys the f.c
      // and f.d lookups.
      long value = stamp ^ 0x331648452b53L;
      Object payload = f.c(1183736444355486779L, stamp).get(this);
      Object[] args = f.a(value);
      Method method = f.d(1183832525230588192L, stamp);
      try {
        // The reflective result is cast to byte[], and an InvocationTargetException is unwrapped
        // so the underlying exception reaches the caller.
        return (byte[])method.invoke(payload, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable target) {
      throw sneakyThrow(target);
    }
  }

  /**
   * The unchecked cast to T is erased, so any Throwable escapes unwrapped while methods declare no
   * checked exceptions.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable target) throws T {
    throw (T) target;
  }

  /**
   * Assigned once in the constructor. It may be null, which equals and hashCode allow for on the
   * null-array path.
   */
  final private Peer peer;
  /**
   * Always a new Payload created in the constructor from the raw bytes.
   */
  @NotNull
  private final Payload token;

  /**
   * Returns the exception unchanged, so catch blocks can write throw pass(e).
   */
  private static LookupException pass(LookupException token) {
    return token;
  }

  private static final String prefix;

  // Decodes the prefix used by toString.
  static {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int index = 0;
    int key = 106;
    boolean check = length > 1;
    // The check flag alternates, so one pass transforms a character and the next tests whether
    // every index is done.
    while (true) {
      if (!check) {
        int mask;
        switch (index % 7) {
          case 0:
            mask = 10;
            break;
          case 1:
            mask = 109;
            break;
          case 2:
            mask = 114;
            break;
          case 3:
            mask = 34;
            break;
          case 4:
            mask = 81;
            break;
          case 5:
            mask = 29;
            break;
          default:
            mask = 7;
            break;
        }
        chars[index] = (char) (chars[index] ^ (key ^ mask));
        index++;
        check = true;
        continue;
      }
      if (length <= index) {
        // intern returns the JVM's canonical instance for equal text.
        prefix = new String(chars).intern();
        break;
      }
      check = false;
    }
  }
}
