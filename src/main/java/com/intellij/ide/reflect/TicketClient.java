/*
 * Drives a client for a ticket protocol with a server: obtainTicket turns an ObtainTicketResponse
 * into a FloatingTicket, prolongTicket extends a ticket, releaseTicket and closeSession give one
 * back, restoreTicket rebuilds one from stored data, and ping checks a server's response code.
 * Nearly every step is a reflective call: an argument array from ReflectBridge.args, a Method
 * resolved from a numeric id together with the call's 64-bit key, then invoke, with
 * InvocationTargetException unwrapped so the real exception reaches the surrounding handlers. Each
 * method derives sub-keys by XORing its seed with constants, and often splits a key into a short
 * holding the top 16 bits and a long holding the low 48. Log and error text comes from
 * decodeString, which decodes entries of a table filled by the static initializer and caches them.
 * The constructor fixes sessionId and ticketStore, and later branches depend on whether
 * SecureStrings.guard() returns null and on the sign of the seed or key.
 */
package com.intellij.ide.reflect;

import com.intellij.ide.agreement.ApplicationHolder;
import com.intellij.ide.licensing.AppInfoProvider;
import com.intellij.ide.licensing.ExtendedHandler;
import com.intellij.ide.licensing.ManagedLicenseSource;
import com.intellij.ide.licensing.ServerDescriptor;
import com.intellij.ide.licensing.ValidationException;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.W.license.LicenseInfo;
import com.intellij.util.io.NetUtils;
import com.jetbrains.codeWithMe.model.ReflectBridge;
import com.jetbrains.floating.client.ReportOption;
import com.jetbrains.floating.client.RequestFailedException;
import com.jetbrains.floating.client.ResponseHolder;
import com.jetbrains.floating.client.ServerLookupException;
import com.jetbrains.ls.responses.AbstractFloatingResponse;
import com.jetbrains.ls.responses.ObtainTicketResponse;
import com.jetbrains.ls.responses.PingResponse;
import com.jetbrains.ls.responses.ProlongTicketResponse;
import com.jetbrains.ls.responses.ReleaseTicketResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public final class TicketClient extends AbstractTicketClient implements ExtendedHandler {
  /**
   * Raw table entries, one per chunk unpacked by the static initializer; decodeString indexes it
   * with a 16-bit tag, so a tag past its length fails with ArrayIndexOutOfBoundsException.
   */
  private static final String[] encodedStrings;
  /**
   * Cache parallel to encodedStrings, created with the same length of 24; a null slot means that
   * entry has not been decoded yet, and decodeString stores each result here so later calls reuse
   * it.
   */
  private static final String[] decodedStrings;

  // Unpacks the embedded string table; entries are decoded lazily by decodeString.
  static {
    // Collects unpacked chunks in order; count is the next free slot, so the data must yield no
    // more than 24 chunks or the store throws.
    String[] strings = new String[24];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    // Length of the first chunk only; every later chunk's length is read from the single character
    // just before it, so the data is a run of length-prefixed chunks.
    char chunkLength = '\u0018';
    int position = -1;
    chunks:
    while (true) {
      // Salt for the first block; the second block uses 113, and each character's key is the salt
      // XOR one of seven masks chosen by its position modulo 7.
      int salt = 22;
      position++;
      String chunk = data.substring(position, position + chunkLength);
      int mode = -1;
      while (true) {
        int currentMode = mode;
        char[] buffer = chunk.toCharArray();
        int limit = buffer.length;
        int index = 0;
        int currentSalt = salt;
        int ready;
        // ready decides whether the end-of-chunk test runs before the next character is decoded;
        // after each decoded character it is set to 1, so the test then runs between characters.
        if (limit <= 1) {
          ready = 0;
        } else {
          ready = 1;
        }
        while (true) {
          if (ready != 0) {
            if (limit <= index) {
              // When the index reaches the buffer length the decoded chunk becomes a String;
              // interning makes equal entries share one instance.
              String value = new String(buffer).intern();
              // mode -1 marks chunks of the first block and 0 those of the second; when the first
              // block's data runs out the loop moves to the second block, and when the second
              // block's data runs out the table is published and the loop ends.
              switch (currentMode) {
                case 0:
                  strings[count++] = value;
                  // Advances past the chunk; if data remains, the character there is the next
                  // chunk's length and the position++ at the loop top skips over it.
                  if ((position += chunkLength) < dataLength) {
                    chunkLength = data.charAt(position);
                    break;
                  }
                  // Both static finals are assigned only here, after every chunk is stored, so the
                  // table is complete before decodeString can read it.
                  encodedStrings = strings;
                  decodedStrings = new String[24];
                  break chunks;
                default:
                  strings[count++] = value;
                  if ((position += chunkLength) < dataLength) {
                    chunkLength = data.charAt(position);
                    continue chunks;
                  }
                  // Resets the cursor for the second block: new data, a first chunk length of 22,
                  // and position -1 so the increment below starts reading at index 0.
                  data = "";
                  dataLength = "".length();
                  chunkLength = '\u0016';
                  position = -1;
                  break;
              }
              // Salt 113 and mode 0 apply to every chunk of the second block from here on.
              salt = 113;
              position++;
              chunk = data.substring(position, position + chunkLength);
              mode = 0;
              break;
            }
            ready = 0;
            continue;
          }
          int saltValue = currentSalt;
          int charIndex = index;
          while (true) {
            char encoded = buffer[charIndex];
            int mask;
            // Cycles through seven masks by position; e.g. the character at index 9 uses 9 % 7 =
            // 2, mask 60, so with salt 22 it is XORed with 22 ^ 60 = 42.
            switch (index % 7) {
              case 0:
                mask = 8;
                break;
              case 1:
                mask = 86;
                break;
              case 2:
                mask = 60;
                break;
              case 3:
                mask = 88;
                break;
              case 4:
                mask = 33;
                break;
              case 5:
                mask = 71;
                break;
              default:
                mask = 84;
                break;
            }
            // XOR is its own inverse, so applying the same salt and mask to the result again would
            // give back the stored character.
            buffer[charIndex] = (char) (encoded ^ (saltValue ^ mask));
            index++;
            // Both salts in use, 22 and 113, are nonzero, so this exits after each character and
            // control returns to the end-of-chunk test.
            if (currentSalt != 0) {
              ready = 1;
              break;
            }
            saltValue = currentSalt;
            charIndex = currentSalt;
          }
        }
      }
    }
  }

  /**
   * Int produced in the constructor by a static call on the value a call on infoProvider returned;
   * final and set exactly once.
   */
  private final int sessionId;
  /**
   * TicketService returned by a call on infoProvider during construction; final and set exactly
   * once, after sessionId.
   */
  private final TicketService ticketStore;

  /**
   * Hands the superclass a short and a 48-bit value cut from obf$seed XOR one constant, plus an
   * endpoint from infoProvider keyed with a second constant, then makes four reflective calls in a
   * fixed order. The second call consumes the first call's result, so they cannot be swapped; the
   * third supplies ticketStore and the fourth receives the String value held by ApplicationHolder.
   * Any throwable, checked or not, leaves through rethrowUnchecked and no instance is created.
   */
  public TicketClient(
      @NotNull AppInfoProvider infoProvider,
      SecureStrings decoder,
      final long obf$seed) {
    // Every key is split the same way: (short)(k >>> 48) keeps the top 16 bits and k << 16 >>> 16
    // the low 48, zero-filled. For k = 0x0002_0000_0000_0007 that gives 2 and 7, and (long) 2 <<
    // 48 | 7 rebuilds k.
    super(infoProvider, (short) ((obf$seed ^ 0x43a32965972cL) >>> 48), infoProvider.getEndpoint((short) ((obf$seed ^ 0x55f33cf3e29bL) >>> 48), (obf$seed ^ 0x55f33cf3e29bL) << 16 >>> 16), decoder, (obf$seed ^ 0x43a32965972cL) << 16 >>> 16);
    long infoKey = obf$seed ^ 0x36ba9a0c0511L;
    int infoKeyHigh = (int) (infoKey >>> 48);
    long infoKeyLow = infoKey << 16 >>> 16;
    long sessionKey = obf$seed ^ 0x514616a73b27L;
    int sessionKeyHigh = (int) (sessionKey >>> 48);
    long sessionKeyLow = sessionKey << 16 >>> 16;
    long storeKey = obf$seed ^ 0x1b6a6fda1766L;
    long registerKey = obf$seed ^ 0xd58af6bc35bL;
    try {
      Object[] infoArgs = ReflectBridge.args((short) infoKeyHigh, infoKeyLow);
      Method infoMethod = ReflectBridge.method(-7195108337156778275L, obf$seed);
      Object info;
      try {
        // InvocationTargetException only wraps what the invoked method threw; rethrowing its
        // target lets callers and catch clauses see the original exception type instead of the
        // reflection wrapper, and every call in this document follows the same pattern.
        info = infoMethod.invoke(infoProvider, infoArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] sessionArgs = ReflectBridge.args((short) sessionKeyHigh, info, sessionKeyLow);
      Method sessionMethod = ReflectBridge.method(-7184581582430835723L, obf$seed);
      int session;
      try {
        // Unboxing assumes the invoked method returns a non-null Integer; a null result throws
        // NullPointerException here and aborts construction.
        session = (Integer) sessionMethod.invoke(null, sessionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // sessionId is assigned before the store lookup, so a failure in any later call still
      // discards the whole object, as the fields are final.
      sessionId = session;
      Object[] storeArgs = ReflectBridge.args(storeKey);
      Method storeMethod = ReflectBridge.method(-6967915035472921782L, obf$seed);
      TicketService store;
      try {
        store = (TicketService) storeMethod.invoke(infoProvider, storeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ticketStore = store;
      // The cast to String happens while the argument array is built, so a value of another type
      // throws ClassCastException before this last call runs.
      Object[] registerArgs = ReflectBridge.args(registerKey, (String) ApplicationHolder.getInstance().getValue());
      Method registerMethod = ReflectBridge.method(-7363179081163042916L, obf$seed);
      try {
        registerMethod.invoke(null, registerArgs);
        // Returning here leaves the constructor only after the last call succeeds, when both final
        // fields are already assigned.
        return;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      // The throw keyword lets the compiler treat this path as ending abruptly; rethrowUnchecked
      // never returns, it throws the throwable it was given.
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  protected String readConfigValue(final long seed) {
    try {
      Object[] args = ReflectBridge.args(seed ^ 0x2e138bbf30bcL);
      Method method = ReflectBridge.method(2604936771055413233L, seed);
      try {
        return (String) method.invoke(null, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }

  /**
   * Resolves a string in up to three attempts: format a value obtained from this, then, for a
   * positive obf$seed with non-null guard, a static fallback, and finally a value fetched with the
   * split config key from an object held in a field of this, formatted with the same formatKey.
   * The first non-null result wins.
   */
  public String resolveUserName(final long obf$seed) {
    try {
      long formatKey = obf$seed ^ 0x2f269c411993L;
      long fallbackKey = obf$seed ^ 0x3d09d4262295L;
      long configKey = obf$seed ^ 0x70eba6073ba2L;
      int configKeyHigh = (int) (configKey >>> 48);
      long configKeyLow = configKey << 16 >>> 16;
      // guard is only ever tested against null; the cascade below takes different paths depending
      // on that test and on whether obf$seed is positive.
      String[] guard = SecureStrings.guard();
      Object[] sourceArgs = ReflectBridge.emptyArgs();
      Method sourceMethod = ReflectBridge.method(-7052035550053057896L, obf$seed);
      Object source;
      try {
        // The source call takes no arguments and runs on this, so its result depends only on this
        // instance's state.
        source = sourceMethod.invoke(this, sourceArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] formatArgs = ReflectBridge.args(source, formatKey);
      Method formatMethod = ReflectBridge.method(-7205822036661410565L, obf$seed);
      String userName;
      try {
        userName = (String) formatMethod.invoke(null, formatArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String candidate = userName;
      // Trace: with obf$seed > 0 and guard non-null, a non-null first result returns at once;
      // otherwise the fallback result replaces it, and if that too is null control reaches the
      // field-based attempt below.
      if (obf$seed > 0L && guard != null) {
        if (candidate != null) {
          return userName;
        }
        Object[] fallbackArgs = ReflectBridge.args(fallbackKey);
        Method fallbackMethod = ReflectBridge.method(-7125870524099319641L, obf$seed);
        try {
          userName = (String) fallbackMethod.invoke(null, fallbackArgs);
          candidate = userName;
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // With guard null the first formatted result is returned as it is, even when null, and
      // neither the fallback nor the field-based attempt is tried.
      if (guard == null) {
        return candidate;
      }
      // Reached with guard non-null; a non-null candidate, from the first attempt or the fallback,
      // is returned here.
      if (candidate != null) {
        return userName;
      }
      // Last attempt: the object read from a field of this supplies a value for the split config
      // key, and that value is formatted with the same formatKey as the first attempt.
      Object manager = ReflectBridge.field(-7209146864501422997L, obf$seed).get(this);
      Object[] configArgs = ReflectBridge.args((short) configKeyHigh, configKeyLow);
      Method configMethod = ReflectBridge.method(-7209261745337025740L, obf$seed);
      Object configValue;
      try {
        configValue = configMethod.invoke(manager, configArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] configFormatArgs = ReflectBridge.args(configValue, formatKey);
      Method configFormatMethod = ReflectBridge.method(-7205822036661410565L, obf$seed);
      try {
        String str = (String) configFormatMethod.invoke(null, configFormatArgs);
        return str;
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }

  @Override
  public void restoreTicket(short keyHigh, long seed) {
    try {
      // Recombines the split key; e.g. keyHigh = -1 sign-extends, so (long) -1 << 48 is
      // 0xFFFF_0000_0000_0000, and the OR adds the low 48 bits of seed while any top bits of seed
      // are dropped.
      long key = (long) keyHigh << 48 | seed << 16 >>> 16;
      long storedKey = key ^ 0x17f8300b144cL;
      long parseKey = key ^ 0x6e7fb19f1151L;
      long cachedKey = key ^ 0x5a1a422a0d7bL;
      int cachedKeyHigh = (int) (cachedKey >>> 48);
      long cachedKeyLow = cachedKey << 16 >>> 16;
      long enabledKey = key ^ 0x39550a4d5e77L;
      long validKey = key ^ 0x5e190a5f41ecL;
      long idKey = key ^ 0x981020257c6L;
      long refreshKey = key ^ 0x5e1c6918bcL;
      long applyKey = key ^ 0x42c7eb08c171L;
      String[] guard = SecureStrings.guard();
      Object[] storedArgs = ReflectBridge.args(storedKey);
      Method storedMethod = ReflectBridge.method(-6070016176487981442L, key);
      Object stored;
      try {
        stored = storedMethod.invoke(null, storedArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Parsing gets the value read above as its second argument, so the read must come first; a
      // null stored value is passed on unchanged.
      Object[] parseArgs = ReflectBridge.args(parseKey, stored);
      Method parseMethod = ReflectBridge.method(-6179754559287309712L, key);
      FloatingTicket ticket;
      try {
        ticket = (FloatingTicket) parseMethod.invoke(null, parseArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The second source is asked only when guard is non-null and parsing produced no ticket.
      if (guard != null && ticket == null) {
        Object cache = ReflectBridge.field(-5968714338835844430L, key).get(this);
        Object[] cacheArgs = ReflectBridge.args((short) cachedKeyHigh, cachedKeyLow);
        Method cacheMethod = ReflectBridge.method(-5968777682078233107L, key);
        try {
          ticket = (FloatingTicket) cacheMethod.invoke(cache, cacheArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // With no ticket from either source the method ends here, so the apply step never sees null
      // on this path.
      if (ticket == null) {
        return;
      }
      Object[] enabledArgs = ReflectBridge.args(enabledKey);
      Method enabledMethod = ReflectBridge.method(-6299045546330013816L, key);
      boolean enabled;
      try {
        enabled = (Boolean) enabledMethod.invoke(null, enabledArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // When the enabled check is false, control skips the whole block and applies the parsed
      // ticket unchanged at the end.
      if (enabled) {
        try {
          FloatingTicket selectedTicket;
          selected:
          {
            Object refreshArg = guard;
            // With keyHigh >= 0 and guard non-null, a validator read from a field may accept the
            // ticket as it is; otherwise the ticket's id, read by a call on the ticket, becomes
            // the refresh argument. With keyHigh < 0 the guard array itself is passed to refresh.
            if (keyHigh >= 0) {
              if (refreshArg != null) {
                Object validator = ReflectBridge.field(-6276337907538372129L, key).get(this);
                Object[] validArgs = ReflectBridge.args(validKey);
                Method validMethod = ReflectBridge.method(-6302798412667939755L, key);
                boolean valid;
                try {
                  valid = (Boolean) validMethod.invoke(validator, validArgs);
                } catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                // An accepted ticket leaves the labelled block without a refresh, so the same
                // object is applied.
                if (valid) {
                  selectedTicket = ticket;
                  break selected;
                }
              }
              Object[] idArgs = ReflectBridge.args(idKey);
              Method idMethod = ReflectBridge.method(-6269637308940668421L, key);
              try {
                refreshArg = idMethod.invoke(ticket, idArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            // The middle argument is always null; the FloatingTicket returned by refresh replaces
            // the parsed one only on this path.
            Object[] refreshArgs = ReflectBridge.args(refreshArg, null, refreshKey);
            Method refreshMethod = ReflectBridge.method(-6271076851379091806L, key);
            try {
              selectedTicket = (FloatingTicket) refreshMethod.invoke(this, refreshArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          // Applies the ticket chosen above and returns, so on success the apply call after the
          // enabled block is not reached.
          Object[] applyArgs = ReflectBridge.args(applyKey, selectedTicket);
          Method applyMethod = ReflectBridge.method(-6292986189490846966L, key);
          try {
            applyMethod.invoke(this, applyArgs);
            return;
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        } catch (ValidationException e) {
          Object[] applyArgs = ReflectBridge.args(applyKey, ticket);
          Method applyMethod = ReflectBridge.method(-6292986189490846966L, key);
          try {
            applyMethod.invoke(this, applyArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          // Returns when seed is negative or guard is non-null; otherwise control falls through to
          // the apply call after the enabled block, with the same parsed ticket.
          if (seed < 0L || guard != null) {
            return;
          }
        }
      }
      // Reached when the enabled check is false, or from the ValidationException handler with seed
      // >= 0 and guard null; applies the parsed ticket.
      Object[] applyArgs = ReflectBridge.args(applyKey, ticket);
      Method applyMethod = ReflectBridge.method(-6292986189490846966L, key);
      try {
        applyMethod.invoke(this, applyArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public void closeSession(final long obf$seed) {
    try {
      long ticketKey = obf$seed ^ 0x67da83888503L;
      long infoKey = obf$seed ^ 0x42e3e46bc8ffL;
      long releaseKey = obf$seed ^ 0xa6c44c3f03aL;
      long resetKey = obf$seed ^ 0x5ef80bb1cd0fL;
      long storeKey = obf$seed ^ 0x2c9c6a8213b4L;
      long notifyKey = obf$seed ^ 0x103958391f80L;
      long listenerKey = obf$seed ^ 0x8932c49c05cL;
      long reportKey = obf$seed ^ 0x3c7800e9e8d6L;
      Object[] currentArgs = ReflectBridge.emptyArgs();
      Method currentMethod = ReflectBridge.method(8808591916763373188L, obf$seed);
      FloatingTicket ticket;
      try {
        ticket = (FloatingTicket) currentMethod.invoke(this, currentArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // guard is fetched after the current ticket, and both decide below whether the ticket's
      // strings are read.
      String[] guard = SecureStrings.guard();

      String localTicket = null;
      String callInfo = null;

      // The strings are read unless obf$seed > 0, guard is non-null and there is no current
      // ticket; in that case both stay null and are still passed to release.
      if (!(obf$seed > 0L && guard != null && ticket == null)) {
        Object[] ticketArgs = guard;
        // For obf$seed <= 0 the guard array itself serves as the argument array for the first
        // string call.
        if (obf$seed > 0L) {
          ticketArgs = ReflectBridge.args(ticketKey);
        }
        Method ticketMethod = ReflectBridge.method(8806974125953573694L, obf$seed);
        String tmpLocalTicket;
        try {
          tmpLocalTicket = (String) ticketMethod.invoke(ticket, ticketArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        localTicket = tmpLocalTicket;
        Object[] infoArgs = ReflectBridge.args(infoKey);
        Method infoMethod = ReflectBridge.method(8807010057600145999L, obf$seed);
        try {
          callInfo = (String) infoMethod.invoke(ticket, infoArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      // Release needs both captured strings; the reset and the store call with null come after it,
      // and localTicket is still used later for the null check and the report.
      Object[] releaseArgs = ReflectBridge.args(localTicket, callInfo, releaseKey);
      Method releaseMethod = ReflectBridge.method(9215211245589398805L, obf$seed);
      try {
        releaseMethod.invoke(this, releaseArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] resetArgs = ReflectBridge.args(resetKey);
      Method resetMethod = ReflectBridge.method(8801985389791391728L, obf$seed);
      try {
        resetMethod.invoke(this, resetArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The second argument is an explicit null, passed after the reset.
      Object[] storeArgs = ReflectBridge.args(storeKey, null);
      Method storeMethod = ReflectBridge.method(8822477167360168399L, obf$seed);
      try {
        storeMethod.invoke(this, storeArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // listener starts as the guard array and is replaced by the result of a call on an object
      // read from a field only when obf$seed > 0.
      Object listener = guard;
      if (obf$seed > 0L) {
        if (guard != null) {
          // With a positive seed and non-null guard, a null localTicket ends the method here, so
          // neither the notify nor the report runs when no ticket string was read.
          if (localTicket == null) {
            return;
          }
          Object notifier = ReflectBridge.field(9218784553066455159L, obf$seed).get(this);
          Object[] notifyArgs = ReflectBridge.args(notifyKey);
          Method notifyMethod = ReflectBridge.method(8722079193369215791L, obf$seed);
          try {
            notifyMethod.invoke(notifier, notifyArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        Object listenerSource = ReflectBridge.field(8800202681853512474L, obf$seed).get(this);
        Object[] listenerArgs = ReflectBridge.args(listenerKey);
        Method listenerMethod = ReflectBridge.method(8819757489754533892L, obf$seed);
        try {
          listener = listenerMethod.invoke(listenerSource, listenerArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      // The report call gets localTicket, which can be null on paths where the ticket's strings
      // were not read.
      Object[] reportArgs = ReflectBridge.args(localTicket, reportKey);
      Method reportMethod = ReflectBridge.method(9215291447522524537L, obf$seed);
      try {
        reportMethod.invoke(listener, reportArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }

  @Override
  public void sendMessage(LicenseInfo params, short sessionId, final long obf$seed) throws Callback {
    try {
      // The parameter supplies the top 16 bits and obf$seed the low 48, as in the other recombined
      // keys.
      long param = ((long) sessionId << 48) | ((obf$seed << 16) >>> 16);

      long tmp = param ^ 0x29ad18e6041L;
      short tmp2 = (short) (tmp >>> 48);
      long tmp3 = tmp << 16;
      // Shifting left then unsigned right by 16 clears the top 16 bits; e.g. 0xABCD_0000_0000_0001
      // becomes 0x0000_0000_0000_0001.
      long finalLong = tmp3 >>> 16;

      final Object cm = ReflectBridge.field(8551154726437480755L, param).get(this);
      Object[] args = ReflectBridge.args(params, tmp2, finalLong);
      Method method = ReflectBridge.method(8092732351470051188L, param);
      try {
        // Any exception from this call, checked or not, is unwrapped and rethrown without being
        // declared.
        method.invoke(cm, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
  }

  @Override
  @NotNull
  protected ProlongResult prolongTicket(short keyHigh, FloatingTicket ticket, long seed) {
    try {
      long key = (long) keyHigh << 48 | seed << 16 >>> 16;
      long ticketIdKey = key ^ 0x5afd00d3f2c3L;
      long checkKey = key ^ 0x71566e80b65fL;
      long activeKey = key ^ 0x51acff203207L;
      long handlerKey = key ^ 0x6bc49a9fe18fL;
      long serviceKey = key ^ 0x35b4af12b79cL;
      long prolongKey = key ^ 0xad7409fadd2L;
      long titleKey = key ^ 0x36a0f5c97666L;
      long reportKey = key ^ 0x437f962639deL;
      long updateKey = key ^ 0x2026d6ceff30L;
      long descriptionKey = key ^ 0x7fc46730bf3fL;
      String[] guard = SecureStrings.guard();
      Object[] ticketIdArgs = ReflectBridge.args(ticketIdKey);
      Method ticketIdMethod = ReflectBridge.method(1006718798694159614L, key);
      String ticketId;
      try {
        ticketId = (String) ticketIdMethod.invoke(ticket, ticketIdArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      ProlongResult prolonged;
      // Exceptions from the reflective calls in this block are unwrapped before reaching the catch
      // clauses below, so RequestFailedException and ProlongFailedException are matched by their
      // real type.
      try {
        Object[] checkArgs = ReflectBridge.args(ticketId, checkKey);
        Method checkMethod = ReflectBridge.method(1001217095998508033L, key);
        try {
          // The static check on ticketId runs before anything is sent; a throw from it lands in
          // the catch clauses below.
          checkMethod.invoke(null, checkArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] activeArgs = ReflectBridge.args(activeKey);
        Method activeMethod = ReflectBridge.method(981567472552756622L, key);
        boolean active;
        try {
          active = (Boolean) activeMethod.invoke(ticket, activeArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // An inactive ticket ends the method with a result read from a static field, without any
        // request being made.
        if (!active) {
          return (ProlongResult) ReflectBridge.field(1065096281199887865L, key).get(null);
        }
        Object[] policyArgs = ReflectBridge.emptyArgs();
        Method policyMethod = ReflectBridge.method(587800681839546900L, key);
        RetryPolicy policy;
        try {
          // The policy comes from a no-argument static call and is shared by the request and the
          // later retry decision.
          policy = (RetryPolicy) policyMethod.invoke(null, policyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The handler receives its own key, this client, the ticket id and the ticket; a boolean
        // field of it is read after the request to decide whether the policy is asked about a
        // retry.
        ProlongHandler handler = new ProlongHandler(handlerKey, this, ticketId, ticket);
        Object service = ReflectBridge.field(999980060759489754L, key).get(this);
        Object[] connectionArgs = ReflectBridge.args(serviceKey);
        Method connectionMethod = ReflectBridge.method(983525875803981764L, key);
        Object connection;
        try {
          connection = connectionMethod.invoke(service, connectionArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] prolongArgs = ReflectBridge.args(prolongKey, ticketId, handler, policy);
        Method prolongMethod = ReflectBridge.method(587863516341963293L, key);
        Object rawResponse;
        try {
          rawResponse = prolongMethod.invoke(connection, prolongArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        ProlongTicketResponse response = (ProlongTicketResponse) rawResponse;
        Object[] messageArgs = guard;
        // With keyHigh >= 0 and guard non-null, any response code other than the one read from a
        // static field is handled here and returns before the success steps; otherwise messageArgs
        // becomes an empty array and the success path runs.
        if (keyHigh >= 0) {
          if (guard != null
              && response.getResponseCode() != (ResponseCode) ReflectBridge.field(959584491073171504L, key).get(null)) {
            // The policy is consulted only if the handler's flag is set, and its answer replaces
            // the flag; a true result returns the retry result from a static field.
            boolean retry = ReflectBridge.field(587948382576666062L, key).getBoolean(handler);
            if (retry) {
              Object[] retryArgs = ReflectBridge.args(response, null);
              Method retryMethod = ReflectBridge.method(965019505765087769L, key);
              try {
                retry = (Boolean) retryMethod.invoke(policy, retryArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            if (retry) {
              return (ProlongResult) ReflectBridge.field(1064572572355293493L, key).get(null);
            }
            Object responseCode = response.getResponseCode();
            // For seed > 0 a second specific code also yields the retry result, and every other
            // code yields the same result used for inactive tickets.
            if (seed > 0L) {
              if (responseCode == (ResponseCode) ReflectBridge.field(1065768894175214153L, key).get(null)) {
                return (ProlongResult) ReflectBridge.field(1064572572355293493L, key).get(null);
              }
              responseCode = ReflectBridge.field(1065096281199887865L, key).get(null);
            }
            return (ProlongResult) responseCode;
          }
          messageArgs = ReflectBridge.emptyArgs();
        }
        Method messageMethod = ReflectBridge.method(988366007307903318L, key);
        String message;
        try {
          message = (String) messageMethod.invoke(response, messageArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] titleArgs = ReflectBridge.args(response, titleKey);
        Method titleMethod = ReflectBridge.method(988454645182907623L, key);
        String title;
        try {
          title = (String) titleMethod.invoke(null, titleArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // With guard non-null a null message becomes the empty string, so the report call gets
        // non-null text in that case.
        String text = message;
        if (guard != null) {
          text = text == null ? "" : message;
        }
        // A single-element option array read from a static field is passed with the title and
        // text.
        ReportOption[] options = {(ReportOption) ReflectBridge.field(1074861603952353152L, key).get(null)};
        Object[] reportArgs = ReflectBridge.args(reportKey, title, text, options);
        Method reportMethod = ReflectBridge.method(988285864555001375L, key);
        try {
          reportMethod.invoke(null, reportArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // Order on success: the report call first, then the expiry from the response is written
        // into the ticket, and only then are listeners taken from the store and notified with the
        // updated ticket.
        Object[] expiryArgs = ReflectBridge.emptyArgs();
        Method expiryMethod = ReflectBridge.method(589739579043785377L, key);
        Object expiry;
        try {
          expiry = expiryMethod.invoke(response, expiryArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] updateArgs = ReflectBridge.args(expiry, updateKey);
        Method updateMethod = ReflectBridge.method(589828414843026761L, key);
        try {
          updateMethod.invoke(ticket, updateArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object store = ReflectBridge.field(999870817235300294L, key).get(this);
        Object[] listenersArgs = ReflectBridge.emptyArgs();
        Method listenersMethod = ReflectBridge.method(1001597902663455465L, key);
        Object listeners;
        try {
          listeners = listenersMethod.invoke(store, listenersArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] notifyArgs = ReflectBridge.args(ticket);
        Method notifyMethod = ReflectBridge.method(1001644182559457386L, key);
        try {
          notifyMethod.invoke(listeners, notifyArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // prolonged is assigned only here; every other path in the try leaves by return or throw,
        // so it is always set when the try completes normally.
        prolonged = (ProlongResult) ReflectBridge.field(1064668222637326018L, key).get(null);
      } catch (RequestFailedException | ProlongFailedException e) {
        ProlongResult failed = (ProlongResult) ReflectBridge.field(1064726891282487848L, key).get(null);
        return failed;
      } catch (Throwable e) {
        StringBuilder builder = new StringBuilder();
        builder.append(decodeString(-561110670 - 9846, -561110670 + -(char) -24804, (int) key));
        Object[] descriptionArgs = ReflectBridge.args(descriptionKey);
        Method descriptionMethod = ReflectBridge.method(1006824841486527887L, key);
        String description;
        try {
          description = (String) descriptionMethod.invoke(ticket, descriptionArgs);
        } catch (InvocationTargetException ex) {
          throw ex.getTargetException();
        }
        builder.append(description).append(decodeString(-561110670 - 9845, -561110670 - 23474, (int) key)).append(ticketId)
            .append(decodeString(-561110670 - 9844, -561110670 - 18227, (int) key));
        builder.append(e.getClass().getName());
        String message = e.getMessage();
        Object result = guard;
        // With seed >= 0 the result becomes the retry result read from a static field; the log
        // line is written only when guard is non-null as well.
        if (seed >= 0L) {
          if (guard != null) {
            Object logger = message;
            // logger holds the message first just for the null test, and with keyHigh >= 0 is then
            // replaced by the Logger read from a static field.
            if (keyHigh >= 0) {
              if (logger != null) {
                builder.append(decodeString(-561110670 - 9843, -561110670 - 10420, (int) key)).append(message);
              }
              logger = ReflectBridge.field(1007225555527376539L, key).get(null);
            }
            ((Logger) logger).info(builder.toString());
          }
          result = ReflectBridge.field(1064572572355293493L, key).get(null);
        }
        return (ProlongResult) result;
      }
      return prolonged;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  protected boolean releaseTicket(String serverUrl, String ticketId, long seed) {
    try {
      long serviceKey = seed ^ 0x2ff688a3066L;
      long releaseKey = seed ^ 0x3d9c87072a28L;
      String[] guard = SecureStrings.guard();
      Object value = serverUrl;
      // Input checks with guard non-null: a null serverUrl returns false, then value becomes
      // ticketId; with seed >= 0 a null ticketId also returns false, and an empty ticketId returns
      // false on the next line.
      if (guard != null) {
        if (value == null) {
          return false;
        }
        value = ticketId;
      }
      if (seed >= 0L && guard != null) {
        if (value == null) {
          return false;
        }
        value = ticketId;
      }
      if (guard != null && ((String) value).isEmpty()) {
        return false;
      }
      Throwable failure;
      logged:
      {
        // The request is sent only when guard is non-null; otherwise value still holds serverUrl
        // when the response check below runs.
        if (guard != null) {
          try {
            Object service = ReflectBridge.field(-8495315178415293664L, seed).get(this);
            Object[] connectionArgs = ReflectBridge.args(serviceKey);
            Method connectionMethod = ReflectBridge.method(-8476873076432502722L, seed);
            Object connection;
            try {
              connection = connectionMethod.invoke(service, connectionArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // The callback uses its own fixed callSeed rather than the method's seed, so its
            // lookups do not depend on the caller's key; each call fetches a context from this and
            // builds a ReleaseTicketResponse from serverUrl, ticketId, that context and the map it
            // is given.
            RequestCall request = (map, flag) -> {
              long callSeed = 114171975787767L;
              long contextKey = callSeed ^ 0x3f280f831377L;
              long payloadKey = callSeed ^ 0x62c93ebd4a5aL;
              int payloadKeyHigh = (int) (payloadKey >>> 48);
              long payloadKeyLow = payloadKey << 16 >>> 16;
              Object[] contextArgs = ReflectBridge.args(contextKey);
              Method contextMethod = ReflectBridge.method(7281824912001975336L, callSeed);
              Object context;
              try {
                context = contextMethod.invoke(this, contextArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] payloadArgs = ReflectBridge.args(serverUrl, ticketId, context, map, (short) payloadKeyHigh,
                  payloadKeyLow);
              Method payloadMethod = ReflectBridge.method(6980192514506374611L, callSeed);
              try {
                return (ReleaseTicketResponse) payloadMethod.invoke(null, payloadArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            };
            // The timeout is built by a static call from the literal 1000L and passed with the
            // callback to the request.
            Object[] timeoutArgs = ReflectBridge.args(1000L);
            Method timeoutMethod = ReflectBridge.method(-8082027568104808164L, seed);
            Object timeout;
            try {
              timeout = timeoutMethod.invoke(null, timeoutArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] requestArgs = ReflectBridge.args(releaseKey, serverUrl, request, timeout);
            Method requestMethod = ReflectBridge.method(-8083198771961197081L, seed);
            try {
              value = requestMethod.invoke(connection, requestArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          } catch (Throwable e) {
            failure = e;
            break logged;
          }
        }
        try {
          // The cast and comparison have their own try, so a value of the wrong type or a null
          // response is logged the same way instead of thrown.
          ReleaseTicketResponse response = (ReleaseTicketResponse) value;
          return response.getResponseCode()
              == (ResponseCode) ReflectBridge.field(-8454639370690136118L, seed).get(null);
        } catch (Throwable e) {
          failure = e;
        }
      }
      // The log line joins decoded fragments with ticketId, serverUrl and the failure message; the
      // method then returns false.
      Logger logger = (Logger) ReflectBridge.field(-8502702613786060447L, seed).get(null);
      String message = failure.getMessage();
      logger.info(decodeString(420865770 - 27112, 420865770 - (char) -18059, (int) seed) + ticketId
          + decodeString(420865770 - 27111, 420865770 - (char) -20456, (int) seed) + serverUrl
          + decodeString(420865770 - 27109, 420865770 - 26534, (int) seed) + message);
      return false;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Sends a ping through a connection taken from a field of this and returns whether the response
   * code equals a code read from a static field. Unlike the other methods here, every throwable
   * yields false rather than being rethrown; the keys are derived before the try because XOR
   * cannot throw.
   */
  public boolean ping(long seed, String serverUrl) {
    long checkKey = seed ^ 0x40006f2cb644L;
    long serviceKey = seed ^ 0x4e2aebeb787L;
    long pingKey = seed ^ 0x3b814133adc9L;
    try {
      Object[] checkArgs = ReflectBridge.args(serverUrl, checkKey);
      Method checkMethod = ReflectBridge.method(1008305982497229850L, seed);
      try {
        // The static check on serverUrl runs first; anything it throws ends the ping with false.
        checkMethod.invoke(null, checkArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object service = ReflectBridge.field(1007563624411495617L, seed).get(this);
      Object[] connectionArgs = ReflectBridge.args(serviceKey);
      Method connectionMethod = ReflectBridge.method(989981323326097375L, seed);
      Object connection;
      try {
        connection = connectionMethod.invoke(service, connectionArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The callback uses a fixed callSeed, so its lookups do not depend on seed; each call
      // fetches a context from this and builds a PingResponse from serverUrl, that context, the
      // split payload key and the map.
      RequestCall request = (map, flag) -> {
        long callSeed = 81407725899072L;
        long contextKey = callSeed ^ 0x12f48519fac0L;
        long payloadKey = callSeed ^ 0x3048b9d3ed50L;
        int payloadKeyHigh = (int) (payloadKey >>> 48);
        long payloadKeyLow = payloadKey << 16 >>> 16;
        Object[] contextArgs = ReflectBridge.args(contextKey);
        Method contextMethod = ReflectBridge.method(-8306589407366009441L, callSeed);
        Object context;
        try {
          context = contextMethod.invoke(this, contextArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        Object[] payloadArgs = ReflectBridge.args((short) payloadKeyHigh, serverUrl, context, payloadKeyLow, map);
        Method payloadMethod = ReflectBridge.method(-8545039967118976569L, callSeed);
        try {
          return (PingResponse) payloadMethod.invoke(null, payloadArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      };
      Object[] timeoutArgs = ReflectBridge.args(1000L);
      Method timeoutMethod = ReflectBridge.method(592180068668040957L, seed);
      Object timeout;
      try {
        timeout = timeoutMethod.invoke(null, timeoutArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] requestArgs = ReflectBridge.args(pingKey, serverUrl, request, timeout);
      Method requestMethod = ReflectBridge.method(591013436739389958L, seed);
      Object rawResponse;
      try {
        rawResponse = requestMethod.invoke(connection, requestArgs);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // A null response throws NullPointerException here, which the catch below turns into false.
      return ((PingResponse) rawResponse).getResponseCode()
          == (ResponseCode) ReflectBridge.field(957595826749698091L, seed).get(null);
    } catch (Throwable e) {
      return false;
    }
  }

  @Override
  @NotNull
  protected FloatingTicket obtainTicket(long seed, String serverUrl, Consumer consumer)
      throws TicketException, TicketAgreementException, TicketObtainException, TicketRequestException {
    try {
      long checkKey = seed ^ 0x31e6d9935f8cL;
      long serviceKey = seed ^ 0x750418015e4fL;
      long obtainKey = seed ^ 0x4a67f78c4401L;
      long titleKey = seed ^ 0x761042da9fb5L;
      long reportKey = seed ^ 0x3cf2135d00dL;
      long ticketKey = seed ^ 0x5e72a6f915afL;
      int ticketKeyHigh = (int) (ticketKey >>> 48);
      long ticketKeyLow = ticketKey << 16 >>> 16;
      long linkKey = seed ^ 0x3216768e29feL;
      int linkKeyHigh = (int) (linkKey >>> 48);
      long linkKeyLow = linkKey << 16 >>> 16;
      long noteKey = seed ^ 0x62f8ddaf94c0L;
      int noteKeyHigh = (int) (noteKey >>> 48);
      long noteKeyLow = noteKey << 16 >>> 16;
      long summaryKey = seed ^ 0x5dfa9491b9b5L;
      long confirmKey = seed ^ 0x12366d69da12L;
      long errorKey = seed ^ 0x637f15e0f5a3L;
      long reasonKey = seed ^ 0x1e7bd9c8a471L;
      long flagKey = seed ^ 0x5e226630cb9aL;
      long descriptorKey = seed ^ 0x7c329863b07bL;
      long sourceKey = seed ^ 0x4cdc3a824faaL;
      long addressKey = seed ^ 0x759e799c0decL;
      int addressKeyHigh = (int) (addressKey >>> 48);
      long addressKeyLow = addressKey << 16 >>> 16;
      long formatKey = seed ^ 0x251413593ff6L;
      String[] guard = SecureStrings.guard();
      FloatingTicket ticket;
      obtained:
      {
        try {
          Object[] checkArgs = ReflectBridge.args(serverUrl, checkKey);
          Method checkMethod = ReflectBridge.method(-2002332632710781486L, seed);
          try {
            // The static check on serverUrl runs before any connection is taken; its exceptions
            // reach the catch clauses below.
            checkMethod.invoke(null, checkArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          Object service = ReflectBridge.field(-2003006576598117111L, seed).get(this);
          Object[] connectionArgs = ReflectBridge.args(serviceKey);
          Method connectionMethod = ReflectBridge.method(-1984557868939973097L, seed);
          Object connection;
          try {
            connection = connectionMethod.invoke(service, connectionArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          // The obtain call receives a request callback and a retry policy; the connection decides
          // when to call them.
          Object[] obtainArgs = ReflectBridge.args(obtainKey, serverUrl, (RequestCall<ResponseHolder>) (map, flag) -> {
            // Each call fetches a context and an int from this, reads an int field of this, passes
            // false and the map, and wraps the response with hasContext, which records whether a
            // map was supplied.
            long callSeed = 16134860891286L;
            long contextKey = callSeed ^ 0x5652032a9316L;
            long buildKey = callSeed ^ 0x206d4f5f51d4L;
            long requestKey = callSeed ^ 0x39f30696481cL;
            Object[] contextArgs = ReflectBridge.args(contextKey);
            Method contextMethod = ReflectBridge.method(-1914218583150410679L, callSeed);
            Object context;
            try {
              context = contextMethod.invoke(this, contextArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] buildArgs = ReflectBridge.args(buildKey);
            Method buildMethod = ReflectBridge.method(-2252109981087158198L, callSeed);
            int buildNumber;
            try {
              buildNumber = (Integer) buildMethod.invoke(this, buildArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] requestArgs = ReflectBridge.args(serverUrl, context, buildNumber,
                ReflectBridge.field(-2252024693574083068L, callSeed).getInt(this), false, requestKey, map);
            Method requestMethod = ReflectBridge.method(-2251944626486064312L, callSeed);
            ObtainTicketResponse obtainedResponse;
            boolean hasContext;
            try {
              obtainedResponse = (ObtainTicketResponse) requestMethod.invoke(null, requestArgs);
              hasContext = map != null;
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            return new ResponseHolder<>(obtainedResponse, hasContext);
          }, (RetryPolicy<ResponseHolder>) (outcome, error) -> {
            try {
              long policySeed = 56075604952076L;
              String[] policyGuard = SecureStrings.guard();
              Object[] policyArgs = ReflectBridge.emptyArgs();
              Method policyMethod = ReflectBridge.method(-9210048605246268909L, policySeed);
              RetryPolicy policy;
              try {
                policy = (RetryPolicy) policyMethod.invoke(null, policyArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              AbstractFloatingResponse lastResponse;
              Object current = outcome;
              if (policyGuard != null && current == null) {
                lastResponse = null;
              } else {
                if (policyGuard != null) {
                  current = ReflectBridge.field(-8827675377391950162L, policySeed).get(outcome);
                }
                lastResponse = (AbstractFloatingResponse) current;
              }
              Object[] decisionArgs = ReflectBridge.args(lastResponse, error);
              Method decisionMethod = ReflectBridge.method(-8835099105228033506L, policySeed);
              try {
                return (Boolean) decisionMethod.invoke(policy, decisionArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            } catch (Throwable thrown) {
              throw rethrowUnchecked(thrown);
            }
          });
          Method obtainMethod = ReflectBridge.method(-2162921408304618546L, seed);
          Object rawResult;
          try {
            rawResult = obtainMethod.invoke(connection, obtainArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          ResponseHolder holder = (ResponseHolder) rawResult;
          ObtainTicketResponse response = (ObtainTicketResponse) ReflectBridge.field(-1969884210324486278L, seed)
              .get(holder);
          // Boolean.TRUE.equals treats a null field value as false, so a missing flag never throws
          // here.
          boolean withContext = Boolean.TRUE.equals(ReflectBridge.field(-1969476781463883010L, seed).get(holder));
          rejected:
          {
            ResponseCode responseCode = response.getResponseCode();
            ResponseCode code = (ResponseCode) ReflectBridge.field(-1980913468866291229L, seed).get(null);
            // A ticket is built only when guard is non-null and the code matches the first static
            // code; every other outcome ends in an exception.
            if (guard != null && responseCode == code) {
              Object[] messageArgs = ReflectBridge.emptyArgs();
              Method messageMethod = ReflectBridge.method(-1989428760998623099L, seed);
              String message;
              try {
                message = (String) messageMethod.invoke(response, messageArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] titleArgs = ReflectBridge.args(response, titleKey);
              Method titleMethod = ReflectBridge.method(-1989198005778666188L, seed);
              String title;
              try {
                title = (String) titleMethod.invoke(null, titleArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              // With guard non-null a null message becomes the empty string before the report
              // call.
              String text = message;
              if (guard != null) {
                text = text == null ? "" : message;
              }
              ReportOption[] options = {(ReportOption) ReflectBridge.field(-1785135881802566061L, seed).get(null)};
              Object[] reportArgs = ReflectBridge.args(reportKey, title, text, options);
              Method reportMethod = ReflectBridge.method(-1989367891924557876L, seed);
              try {
                reportMethod.invoke(null, reportArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] idArgs = ReflectBridge.emptyArgs();
              Method idMethod = ReflectBridge.method(-2162547564481031379L, seed);
              Object ticketId;
              try {
                ticketId = idMethod.invoke(response, idArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] expiryArgs = ReflectBridge.emptyArgs();
              Method expiryMethod = ReflectBridge.method(-2162340153339002135L, seed);
              long expiry;
              try {
                // Unboxing assumes the expiry call returns a non-null Long.
                expiry = (Long) expiryMethod.invoke(response, expiryArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] dataArgs = ReflectBridge.emptyArgs();
              Method dataMethod = ReflectBridge.method(-2162733094976142478L, seed);
              Object ticketData;
              try {
                ticketData = dataMethod.invoke(response, dataArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] propertiesArgs = ReflectBridge.emptyArgs();
              Method propertiesMethod = ReflectBridge.method(-2162412372977368790L, seed);
              Object ticketProperties;
              try {
                ticketProperties = propertiesMethod.invoke(response, propertiesArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              // The ticket key goes in split, the short first and the low 48 bits after serverUrl,
              // followed by the id, expiry, data and properties read from the response; the order
              // must match the called method.
              Object[] createArgs = ReflectBridge.args((short) ticketKeyHigh, serverUrl, ticketKeyLow, ticketId, expiry,
                  ticketData, ticketProperties);
              Method createMethod = ReflectBridge.method(-2002358819981000550L, seed);
              try {
                ticket = (FloatingTicket) createMethod.invoke(this, createArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object store = ReflectBridge.field(-2003255737341114859L, seed).get(this);
              Object[] listenersArgs = ReflectBridge.emptyArgs();
              Method listenersMethod = ReflectBridge.method(-2002655646027351238L, seed);
              Object listeners;
              try {
                listeners = listenersMethod.invoke(store, listenersArgs);
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] notifyArgs = ReflectBridge.args(ticket);
              Method notifyMethod = ReflectBridge.method(-2002467259622561351L, seed);
              try {
                notifyMethod.invoke(listeners, notifyArgs);
                // Leaving the outer labelled block skips every throw below, and the new ticket is
                // returned.
                break obtained;
              } catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            // With guard non-null and seed >= 0 the code is compared with a second static code;
            // with guard null the comparison from above is reused. A mismatch jumps to
            // TicketException; with guard non-null and seed < 0 the comparison is skipped and the
            // guard array becomes the argument array.
            Object[] linkArgs = guard;
            if (guard == null || seed >= 0L) {
              if (guard != null) {
                responseCode = response.getResponseCode();
                code = (ResponseCode) ReflectBridge.field(-1989696796173640949L, seed).get(null);
              }
              if (responseCode != code) {
                break rejected;
              }
              linkArgs = ReflectBridge.emptyArgs();
            }
            Method linkMethod = ReflectBridge.method(-2162186985905774653L, seed);
            String link;
            try {
              link = (String) linkMethod.invoke(response, linkArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] noteArgs = ReflectBridge.emptyArgs();
            Method noteMethod = ReflectBridge.method(-2162260583536047183L, seed);
            String note;
            try {
              note = (String) noteMethod.invoke(response, noteArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            Object[] summaryArgs = ReflectBridge.emptyArgs();
            Method summaryMethod = ReflectBridge.method(-2162055689248888022L, seed);
            String summary;
            try {
              summary = (String) summaryMethod.invoke(response, summaryArgs);
            } catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // With guard non-null a null link sends control to TicketException, as does a null
            // note when seed > 0; after that the summary decides. With guard null only the link
            // decides; a non-null final value throws TicketAgreementException carrying all three
            // and withContext.
            String check = link;
            if (seed > 0L && guard != null) {
              if (check == null) {
                break rejected;
              }
              check = note;
            }
            if (guard != null) {
              if (check == null) {
                break rejected;
              }
              check = summary;
            }
            if (check != null) {
              throw new TicketAgreementException(response.getMessage(), link, summary, note, withContext);
            }
          }
          // Reached when the code check or the agreement details fail; it carries only the
          // response message.
          throw new TicketException(response.getMessage());
        } catch (TicketException e) {
          // The new TicketException keeps only the message; the original's cause and stack trace
          // are not carried over.
          throw new TicketException(e.getMessage());
        } catch (TicketAgreementException e) {
          Object service = ReflectBridge.field(-2003006576598117111L, seed).get(this);
          Object[] connectionArgs = ReflectBridge.args(serviceKey);
          Method connectionMethod = ReflectBridge.method(-1984557868939973097L, seed);
          Object connection;
          try {
            connection = connectionMethod.invoke(service, connectionArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] linkArgs = ReflectBridge.args((short) linkKeyHigh, linkKeyLow);
          Method linkMethod = ReflectBridge.method(-2005859109739246131L, seed);
          Object link;
          try {
            link = linkMethod.invoke(e, linkArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] noteArgs = ReflectBridge.args((short) noteKeyHigh, noteKeyLow);
          Method noteMethod = ReflectBridge.method(-2162140051943957579L, seed);
          Object note;
          try {
            note = noteMethod.invoke(e, noteArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] summaryArgs = ReflectBridge.args(summaryKey);
          Method summaryMethod = ReflectBridge.method(-2161874173710986563L, seed);
          Object summary;
          try {
            summary = summaryMethod.invoke(e, summaryArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object defaults = ReflectBridge.field(-1969677024904258101L, seed).get(null);
          Object[] optionsArgs = ReflectBridge.emptyArgs();
          Method optionsMethod = ReflectBridge.method(-1813720101241635047L, seed);
          Object options;
          try {
            options = optionsMethod.invoke(null, optionsArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          Object[] confirmArgs = ReflectBridge.args(serverUrl, link, note, summary, confirmKey, true, null, null, consumer,
              defaults, options);
          Method confirmMethod = ReflectBridge.method(-1801610544514589856L, seed);
          AgreementResult result;
          try {
            result = (AgreementResult) confirmMethod.invoke(connection, confirmArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          // With seed >= 0 and guard non-null, a failed result with non-null error text throws
          // TicketObtainException with that text; with seed < 0 the guard array becomes the
          // argument array for the reason call.
          Object[] reasonArgs = guard;
          if (seed >= 0L) {
            if (guard != null) {
              Object[] failedArgs = ReflectBridge.emptyArgs();
              Method failedMethod = ReflectBridge.method(-1803524532374002494L, seed);
              boolean failed;
              try {
                failed = (Boolean) failedMethod.invoke(result, failedArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
              if (failed) {
                Object[] errorArgs = ReflectBridge.args(errorKey);
                Method errorMethod = ReflectBridge.method(-1802771289276611212L, seed);
                Object errorValue;
                try {
                  errorValue = errorMethod.invoke(result, errorArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                Object[] errorTextArgs = ReflectBridge.emptyArgs();
                Method errorTextMethod = ReflectBridge.method(-1743897667719276896L, seed);
                String errorText;
                try {
                  errorText = (String) errorTextMethod.invoke(errorValue, errorTextArgs);
                } catch (InvocationTargetException ex) {
                  throw ex.getTargetException();
                }
                if (errorText != null) {
                  throw new TicketObtainException(errorText);
                }
              }
            }
            reasonArgs = ReflectBridge.args(reasonKey);
          }
          Method reasonMethod = ReflectBridge.method(-2161945514152383023L, seed);
          String reason;
          try {
            reason = (String) reasonMethod.invoke(result, reasonArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          // A non-null reason is rethrown as a new TicketAgreementException; an exception thrown
          // inside a catch clause is not caught by sibling clauses of the same try, so it leaves
          // through the outer catch and rethrowUnchecked.
          if (reason != null) {
            String message = e.getMessage();
            Object[] summaryTextArgs = ReflectBridge.args(summaryKey);
            Method summaryTextMethod = ReflectBridge.method(-2161874173710986563L, seed);
            String summaryText;
            try {
              summaryText = (String) summaryTextMethod.invoke(e, summaryTextArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] noteTextArgs = ReflectBridge.args((short) noteKeyHigh, noteKeyLow);
            Method noteTextMethod = ReflectBridge.method(-2162140051943957579L, seed);
            String noteText;
            try {
              noteText = (String) noteTextMethod.invoke(e, noteTextArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            Object[] flagArgs = ReflectBridge.args(flagKey);
            Method flagMethod = ReflectBridge.method(-2005915477776808369L, seed);
            boolean flag;
            try {
              flag = (Boolean) flagMethod.invoke(e, flagArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            throw new TicketAgreementException(message, reason, summaryText, noteText, flag);
          }
          // A null reason ends with TicketObtainException carrying the original exception's
          // message.
          throw new TicketObtainException(e.getMessage());
        } catch (TicketServerException e) {
          // The reason text read from the server exception becomes the message of the
          // TicketObtainException thrown next.
          Object[] reasonArgs = ReflectBridge.emptyArgs();
          Method reasonMethod = ReflectBridge.method(-2161790871873870132L, seed);
          String reason;
          try {
            reason = (String) reasonMethod.invoke(e, reasonArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          throw new TicketObtainException(reason);
        } catch (ServerLookupException e) {
          Object service = ReflectBridge.field(-2003006576598117111L, seed).get(this);
          Object[] descriptorArgs = ReflectBridge.args(descriptorKey);
          Method descriptorMethod = ReflectBridge.method(-1991669295415750714L, seed);
          ServerDescriptor descriptor;
          try {
            descriptor = (ServerDescriptor) descriptorMethod.invoke(service, descriptorArgs);
          } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
          }
          decodeString(1771935330 + 31943, 1771935330 + 31640, (int) seed);
          String address;
          // Address stays null when seed >= 0, guard is non-null and no descriptor was found;
          // otherwise the descriptor is asked for one using a source from the store, or the guard
          // array when seed < 0.
          if (seed >= 0L && guard != null && descriptor == null) {
            address = null;
          } else {
            Object source = guard;
            if (seed >= 0L) {
              Object store = ReflectBridge.field(-2003255737341114859L, seed).get(this);
              Object[] sourceArgs = ReflectBridge.args(sourceKey);
              Method sourceMethod = ReflectBridge.method(-1968905805675053831L, seed);
              try {
                source = sourceMethod.invoke(store, sourceArgs);
              } catch (InvocationTargetException ex) {
                throw ex.getTargetException();
              }
            }
            // The boolean argument records whether the object in the store field is a
            // ManagedLicenseSource.
            Object[] addressArgs = ReflectBridge.args((short) addressKeyHigh, source,
                ReflectBridge.field(-2003255737341114859L, seed).get(this) instanceof ManagedLicenseSource,
                addressKeyLow);
            Method addressMethod = ReflectBridge.method(-1990761935518692330L, seed);
            try {
              address = (String) addressMethod.invoke(descriptor, addressArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
          }
          String text;
          // Without an address a fixed decoded message is used; otherwise the address with a
          // decoded suffix is formatted and wrapped in decoded text.
          if (address == null) {
            text = decodeString(1771935330 + 31942, -1771935330 + -(char) -22946, (int) seed);
          } else {
            Object[] formatArgs = ReflectBridge.args(formatKey,
                address + decodeString(1771935330 + 31941, 1771935330 + 32454, (int) seed),
                decodeString(1771935330 + 31940, -1771935330 + -(char) -13445, (int) seed));
            Method formatMethod = ReflectBridge.method(-2162446199695242843L, seed);
            String formatted;
            try {
              formatted = (String) formatMethod.invoke(null, formatArgs);
            } catch (InvocationTargetException ex) {
              throw ex.getTargetException();
            }
            text = decodeString(1771935330 + 31939, -1771935330 + -(char) -12261, (int) seed) + formatted
                + decodeString(1771935330 + 31938, 1771935330 + (char) -10308, (int) seed);
          }
          throw new TicketObtainException(text);
        } catch (RequestFailedException e) {
          String message = e.getMessage();
          TicketRequestException failure;
          // A null message selects the no-argument constructor, so TicketRequestException never
          // receives a null message string.
          if (message != null) {
            failure = new TicketRequestException(message);
          } else {
            failure = new TicketRequestException();
          }
          throw failure;
        } catch (IOException e) {
          // The hint from NetUtils becomes the second constructor argument, and initCause keeps
          // the IOException as the cause.
          String networkErrorSolutionMessage = NetUtils.INSTANCE.getNetworkErrorSolutionMessage(e, false);
          String details;
          // UnknownHostException, a subclass of IOException, reports its message after a decoded
          // prefix; any other IOException reports its toString, which includes the class name.
          if (e instanceof UnknownHostException) {
            String message = e.getMessage();
            details = decodeString(1771935330 + 31937, -1771935330 + -(char) -8685, (int) seed) + message;
          } else {
            details = e.toString();
          }
          throw (TicketObtainException) new TicketObtainException(
              decodeString(1771935330 + 31936, -1771935330 + -(char) -31821, (int) seed) + serverUrl
                  + decodeString(1771935330 + 31935, -1771935330 + -(char) -14903, (int) seed) + details,
              networkErrorSolutionMessage).initCause(e);
        } catch (Throwable e) {
          // Any remaining throwable becomes TicketObtainException with serverUrl and the message,
          // and the exception's class name as the second argument.
          String message = e.getMessage();
          throw new TicketObtainException(decodeString(1771935330 + 31934, 1771935330 + (char) -20897, (int) seed)
              + serverUrl + decodeString(1771935330 + 31946, 1771935330 + 31499, (int) seed) + message,
              e.getClass().getName());
        }
      }
      // ticket is assigned only on the success path, the only way out of the labelled block other
      // than a throw.
      return ticket;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Builds a policy that, with guard non-null, refuses to retry for a null response or one
   * carrying a specific code, and otherwise agrees only when three strings read from the response
   * are all non-null. With guard null only the first string decides. The fixed seed makes its
   * lookups independent of any caller's key.
   */
  private static <R extends AbstractFloatingResponse> RetryPolicy<R> retryPolicy() {
    return (response, error) -> {
      try {
        long seed = 43345699344652L;
        String[] guard = SecureStrings.guard();
        AbstractFloatingResponse current = response;
        if (guard != null) {
          if (current == null) {
            return false;
          }
          // Comparing with == works because the code read from the static field is compared by
          // identity with the response's code.
          if (current.getResponseCode()
              == (ResponseCode) ReflectBridge.field(1177173856273755447L, seed).get(null)) {
            return false;
          }
        }
        Object[] firstArgs = ReflectBridge.emptyArgs();
        Method firstMethod = ReflectBridge.method(1525056390404500247L, seed);
        String value;
        try {
          // With guard null and a null response the reflective call on a null target fails and is
          // rethrown unchecked.
          value = (String) firstMethod.invoke(current, firstArgs);
        } catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        if (guard != null) {
          if (value == null) {
            return false;
          }
          Object[] secondArgs = ReflectBridge.emptyArgs();
          Method secondMethod = ReflectBridge.method(1525123388562194277L, seed);
          try {
            value = (String) secondMethod.invoke(response, secondArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (value == null) {
            return false;
          }
          Object[] thirdArgs = ReflectBridge.emptyArgs();
          Method thirdMethod = ReflectBridge.method(1525204179798712318L, seed);
          try {
            value = (String) thirdMethod.invoke(response, thirdArgs);
          } catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // Reached with the last string read; true means a retry, so with guard non-null all three
        // strings must be present.
        return value != null;
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    };
  }

  // Decodes the table entry selected by the arguments and caches the result.
  private static String decodeString(int obf$si0, int obf$si1, int seed) {
    // The table slot is the low 16 bits of obf$si0 ^ seed ^ 0xfffff6f7, so the same triple always
    // selects the same slot and its cached string.
    int tag = (obf$si0 ^ seed ^ 0xfffff6f7) & 0xFFFF;
    String cache = decodedStrings[tag];
    if (cache == null) {
      char[] enc = encodedStrings[tag].toCharArray();
      // The low byte of the first stored character picks a base key from the table below; a value
      // of 255 has no case and keeps 146.
      int key1 = enc[0] & 0xFF;
      int cipherKey = 146;
      int k;
      switch (key1) {case 0:cipherKey = 63;break;case 1:cipherKey = 76;break;case 2:cipherKey = 73;break;case 3:cipherKey = 44;break;case 4:cipherKey = 141;break;case 5:cipherKey = 186;break;case 6:cipherKey = 3;break;case 7:cipherKey = 82;break;case 8:cipherKey = 247;break;case 9:cipherKey = 215;break;case 10:cipherKey = 204;break;case 11:cipherKey = 55;break;case 12:cipherKey = 225;break;case 13:cipherKey = 164;break;case 14:cipherKey = 232;break;case 15:cipherKey = 203;break;case 16:cipherKey = 94;break;case 17:cipherKey = 22;break;case 18:cipherKey = 145;break;case 19:cipherKey = 216;break;case 20:cipherKey = 239;break;case 21:cipherKey = 224;break;case 22:cipherKey = 156;break;case 23:cipherKey = 91;break;case 24:cipherKey = 74;break;case 25:cipherKey = 222;break;case 26:cipherKey = 53;break;case 27:cipherKey = 233;break;case 28:cipherKey = 131;break;case 29:cipherKey = 200;break;case 30:cipherKey = 112;break;case 31:cipherKey = 231;break;case 32:cipherKey = 184;break;case 33:cipherKey = 111;break;case 34:cipherKey = 214;break;case 35:cipherKey = 85;break;case 36:cipherKey = 209;break;case 37:cipherKey = 84;break;case 38:cipherKey = 217;break;case 39:cipherKey = 67;break;case 40:cipherKey = 6;break;case 41:cipherKey = 188;break;case 42:cipherKey = 126;break;case 43:cipherKey = 88;break;case 44:cipherKey = 183;break;case 45:cipherKey = 23;break;case 46:cipherKey = 5;break;case 47:cipherKey = 26;break;case 48:cipherKey = 71;break;case 49:cipherKey = 102;break;case 50:cipherKey = 18;break;case 51:cipherKey = 50;break;case 52:cipherKey = 25;break;case 53:cipherKey = 16;break;case 54:cipherKey = 99;break;case 55:cipherKey = 86;break;case 56:cipherKey = 142;break;case 57:cipherKey = 32;break;case 58:cipherKey = 120;break;case 59:cipherKey = 57;break;case 60:cipherKey = 21;break;case 61:cipherKey = 151;break;case 62:cipherKey = 195;break;case 63:cipherKey = 7;break;case 64:cipherKey = 107;break;case 65:cipherKey = 144;break;case 66:cipherKey = 201;break;case 67:cipherKey = 19;break;case 68:cipherKey = 158;break;case 69:cipherKey = 34;break;case 70:cipherKey = 59;break;case 71:cipherKey = 17;break;case 72:cipherKey = 115;break;case 73:cipherKey = 11;break;case 74:cipherKey = 101;break;case 75:cipherKey = 37;break;case 76:cipherKey = 66;break;case 77:cipherKey = 100;break;case 78:cipherKey = 161;break;case 79:cipherKey = 89;break;case 80:cipherKey = 15;break;case 81:cipherKey = 134;break;case 82:cipherKey = 212;break;case 83:cipherKey = 234;break;case 84:cipherKey = 46;break;case 85:cipherKey = 242;break;case 86:cipherKey = 54;break;case 87:cipherKey = 192;break;case 88:cipherKey = 105;break;case 89:cipherKey = 177;break;case 90:cipherKey = 174;break;case 91:cipherKey = 140;break;case 92:cipherKey = 45;break;case 93:cipherKey = 251;break;case 94:cipherKey = 135;break;case 95:cipherKey = 221;break;case 96:cipherKey = 218;break;case 97:cipherKey = 205;break;case 98:cipherKey = 27;break;case 99:cipherKey = 202;break;case 100:cipherKey = 179;break;case 101:cipherKey = 223;break;case 102:cipherKey = 129;break;case 103:cipherKey = 210;break;case 104:cipherKey = 60;break;case 105:cipherKey = 103;break;case 106:cipherKey = 252;break;case 107:cipherKey = 148;break;case 108:cipherKey = 79;break;case 109:cipherKey = 75;break;case 110:cipherKey = 180;break;case 111:cipherKey = 24;break;case 112:cipherKey = 175;break;case 113:cipherKey = 64;break;case 114:cipherKey = 143;break;case 115:cipherKey = 47;break;case 116:cipherKey = 170;break;case 117:cipherKey = 250;break;case 118:cipherKey = 4;break;case 119:cipherKey = 52;break;case 120:cipherKey = 235;break;case 121:cipherKey = 128;break;case 122:cipherKey = 121;break;case 123:cipherKey = 68;break;case 124:cipherKey = 69;break;case 125:cipherKey = 228;break;case 126:cipherKey = 80;break;case 127:cipherKey = 166;break;case 128:cipherKey = 190;break;case 129:cipherKey = 196;break;case 130:cipherKey = 0;break;case 131:cipherKey = 40;break;case 132:cipherKey = 147;break;case 133:cipherKey = 78;break;case 134:cipherKey = 182;break;case 135:cipherKey = 136;break;case 136:cipherKey = 70;break;case 137:cipherKey = 114;break;case 138:cipherKey = 61;break;case 139:cipherKey = 106;break;case 140:cipherKey = 160;break;case 141:cipherKey = 150;break;case 142:cipherKey = 97;break;case 143:cipherKey = 28;break;case 144:cipherKey = 240;break;case 145:cipherKey = 43;break;case 146:cipherKey = 29;break;case 147:cipherKey = 132;break;case 148:cipherKey = 139;break;case 149:cipherKey = 230;break;case 150:cipherKey = 98;break;case 151:cipherKey = 118;break;case 152:cipherKey = 220;break;case 153:cipherKey = 153;break;case 154:cipherKey = 181;break;case 155:cipherKey = 35;break;case 156:cipherKey = 56;break;case 157:cipherKey = 227;break;case 158:cipherKey = 116;break;case 159:cipherKey = 168;break;case 160:cipherKey = 255;break;case 161:cipherKey = 20;break;case 162:cipherKey = 206;break;case 163:cipherKey = 51;break;case 164:cipherKey = 110;break;case 165:cipherKey = 226;break;case 166:cipherKey = 253;break;case 167:cipherKey = 93;break;case 168:cipherKey = 171;break;case 169:cipherKey = 49;break;case 170:cipherKey = 169;break;case 171:cipherKey = 10;break;case 172:cipherKey = 243;break;case 173:cipherKey = 13;break;case 174:cipherKey = 185;break;case 175:cipherKey = 229;break;case 176:cipherKey = 176;break;case 177:cipherKey = 244;break;case 178:cipherKey = 87;break;case 179:cipherKey = 113;break;case 180:cipherKey = 138;break;case 181:cipherKey = 109;break;case 182:cipherKey = 249;break;case 183:cipherKey = 41;break;case 184:cipherKey = 130;break;case 185:cipherKey = 199;break;case 186:cipherKey = 187;break;case 187:cipherKey = 241;break;case 188:cipherKey = 189;break;case 189:cipherKey = 154;break;case 190:cipherKey = 254;break;case 191:cipherKey = 248;break;case 192:cipherKey = 194;break;case 193:cipherKey = 9;break;case 194:cipherKey = 124;break;case 195:cipherKey = 149;break;case 196:cipherKey = 38;break;case 197:cipherKey = 165;break;case 198:cipherKey = 191;break;case 199:cipherKey = 122;break;case 200:cipherKey = 83;break;case 201:cipherKey = 96;break;case 202:cipherKey = 42;break;case 203:cipherKey = 172;break;case 204:cipherKey = 92;break;case 205:cipherKey = 14;break;case 206:cipherKey = 33;break;case 207:cipherKey = 123;break;case 208:cipherKey = 72;break;case 209:cipherKey = 207;break;case 210:cipherKey = 245;break;case 211:cipherKey = 211;break;case 212:cipherKey = 155;break;case 213:cipherKey = 58;break;case 214:cipherKey = 208;break;case 215:cipherKey = 159;break;case 216:cipherKey = 125;break;case 217:cipherKey = 119;break;case 218:cipherKey = 104;break;case 219:cipherKey = 133;break;case 220:cipherKey = 31;break;case 221:cipherKey = 2;break;case 222:cipherKey = 152;break;case 223:cipherKey = 12;break;case 224:cipherKey = 219;break;case 225:cipherKey = 62;break;case 226:cipherKey = 162;break;case 227:cipherKey = 77;break;case 228:cipherKey = 246;break;case 229:cipherKey = 193;break;case 230:cipherKey = 198;break;case 231:cipherKey = 48;break;case 232:cipherKey = 178;break;case 233:cipherKey = 1;break;case 234:cipherKey = 90;break;case 235:cipherKey = 163;break;case 236:cipherKey = 8;break;case 237:cipherKey = 237;break;case 238:cipherKey = 108;break;case 239:cipherKey = 157;break;case 240:cipherKey = 39;break;case 241:cipherKey = 36;break;case 242:cipherKey = 238;break;case 243:cipherKey = 173;break;case 244:cipherKey = 65;break;case 245:cipherKey = 236;break;case 246:cipherKey = 95;break;case 247:cipherKey = 197;break;case 248:cipherKey = 137;break;case 249:cipherKey = 127;break;case 250:cipherKey = 30;break;case 251:cipherKey = 213;break;case 252:cipherKey = 117;break;case 253:cipherKey = 81;break;case 254:cipherKey = 167;break;
      }
      // Two running keys: k from bits 0 to 7 and the second from bits 8 to 15 of obf$si1 ^ seed,
      // each minus the base key modulo 256; e.g. a low byte of 10 with base key 63 gives 10 - 63 =
      // -53, corrected to 203.
      k = ((obf$si1 ^ seed) & 0xFF) - cipherKey;if (k < 0) k += 256;
      cipherKey = (((obf$si1 ^ seed) & 0xFFFF) >>> 8) - cipherKey;if (cipherKey < 0) cipherKey += 256;
      // Even positions use k and odd positions the second key; after each character the key used
      // is rotated right by 3 within a byte and XORed with the decoded character, so each output
      // depends on the earlier ones of the same parity. For example, a key of 1 rotates to 32.
      for (int trueIndex = 0; trueIndex < enc.length; ++trueIndex) {
        switch (trueIndex % 2) {
          case 0: enc[trueIndex] ^= k; k = ((k >>> 3 | k << (8 - 3) & 0xFF) ^ enc[trueIndex]) & 0xFF; break;
          case 1: enc[trueIndex] ^= cipherKey; cipherKey = ((cipherKey >>> 3 | cipherKey << (8 - 3) & 0xFF) ^ enc[trueIndex]) & 0xFF; break;
        }
      }
      // Interned and stored, so a later call that selects the same slot returns the cached string
      // without decoding again.
      cache = new String(enc).intern();
      decodedStrings[tag] = cache;
    }
    return cache;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked and the throwable leaves
    // unchanged. Callers let T be inferred as RuntimeException, which allows checked exceptions
    // through undeclared, and they write throw rethrowUnchecked(e) so the compiler sees the path
    // end; the method never returns normally.
    throw (T) thrown;
  }
}
