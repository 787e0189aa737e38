/*
 * Sets up a component on top of k. The constructor null-checks its arguments in parameter order,
 * keeps the executor, builds a Wt from the presenter, channel and session key, and runs a further
 * setup method reflectively. Most work goes through f: f.c(id, key) gives a field handle read with
 * get and written with set, f.d(id, key) gives a Method, and f.a or f.d() pack the argument array.
 * Each reflective call unwraps InvocationTargetException so the target's own exception surfaces,
 * and rethrow lets any throwable leave undeclared. configureLinks fills three slots with j link
 * entries and related properties, the third only when a flag check passes; c() picks a list,
 * updates state and then, holding a lock on a channel object, requests a future and registers a
 * callback that stores either the result or the error. Text comes from decodeString, which turns
 * entries of the 14-slot table built in the static block into strings on first use and caches
 * them.
 */
package com.intellij.ide.W.W.W;

import com.intellij.icons.AllIcons;
import com.intellij.ide.W.W.Wr;
import com.intellij.ide.W.W.Wy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

import com.jetbrains.codeWithMe.model.f;

public final class C extends k implements I {
  /**
   * Kept from the constructor argument; its null check runs in superKey while the super arguments
   * are evaluated, so it is non-null once assigned.
   */
  private final @NotNull Executor executor;
  private @NotNull com.intellij.ide.W.W.Wt handler;
  /**
   * Packed entries from the static block, indexed 0 to 13; decodeString reads an entry only the
   * first time its slot is requested.
   */
  private static final String[] encodedStrings;
  /**
   * Cache parallel to encodedStrings; a null slot means that entry has not yet been turned into
   * its final string.
   */
  private static final String[] decodedStrings;

  // unpacks the string table read by decodeString
  static {
    // Fourteen slots, the same size as decodedStrings, so every index decodeString computes must
    // fall in 0 to 13 or the array access throws.
    String[] strings = new String[14];
    int count = 0;
    String data = "";
    int dataLength = "".length();
    // Length of the first chunk only ('%' is 37); each later chunk length is the char stored right
    // after the previous chunk.
    int chunkLength = '%';
    // Starts at -1 because the loop increments before reading: after a chunk, position is moved
    // onto its length char, and the next increment steps past that char to the start of the
    // following chunk.
    int position = -1;
    // Combined with a salt that depends on the char index; the second pass uses a different mask.
    int mask = 10;
    boolean secondPart = false;
    while (true) {
      position++;
      String chunk = data.substring(position, position + chunkLength);
      char[] chars = chunk.toCharArray();
      int index = 0;
      do {
        int salt;
        // The salt repeats every 7 chars, so index 8 uses the same salt as index 1 because 8 % 7 =
        // 1.
        switch (index % 7) {
          case 0:
            salt = 97;
            break;
          case 1:
            salt = 119;
            break;
          case 2:
            salt = 59;
            break;
          case 3:
            salt = 125;
            break;
          case 4:
            salt = 55;
            break;
          case 5:
            salt = 80;
            break;
          default:
            salt = 76;
            break;
        }
        // Each char is XORed with mask ^ salt; the cast keeps the result a 16-bit char.
        chars[index] = (char)(chars[index] ^ (mask ^ salt));
        index++;
      }
      while (index < chars.length);
      // Interned so equal strings share one instance; count advances once per chunk, filling the
      // table in read order.
      strings[count++] = new String(chars).intern();
      position += chunkLength;
      // More data remains, so the next chunk length is read from the char at position; the
      // continue skips the pass switch below.
      if (position < dataLength) {
        chunkLength = data.charAt(position);
        continue;
      }
      // Both passes are done; the table holds one entry per chunk read across the two data
      // strings.
      if (secondPart) {
        break;
      }
      // Switches to the second data string with its own first-chunk length (24) and mask (61), and
      // resets position so the same loop reads it from the start.
      data = "";
      dataLength = "".length();
      chunkLength = '\u0018';
      position = -1;
      mask = 61;
      secondPart = true;
    }
    // Assigned only after both passes, so each static final field is set exactly once.
    encodedStrings = strings;
    decodedStrings = new String[14];
  }

  /**
   * Receives a 64-bit value split into keyHigh (top 16 bits) and keyLow (low 48 bits); keyFor
   * joins them again, and superKey derives the value passed to k from the same pair.
   */
  public C(@NotNull com.intellij.ide.W.m parent,
           @NotNull short keyHigh,
           @NotNull long keyLow,
           @NotNull com.intellij.ide.W.k sessionKey,
           @NotNull com.intellij.ide.W.W.V channel,
           @NotNull com.intellij.ide.W.U.p presenter,
           @NotNull Executor executor,
           @NotNull Wr cardContext
  ) {
    // @formatter:off
    super(
      checkNotNull(parent, 0),
      checkNotNull(sessionKey, 1),
      checkNotNull(channel, 2),
      checkNotNull(presenter, 3),
      superKey(keyHigh, keyLow, executor),
      checkNotNull(cardContext, 5));
    // @formatter:on

    try {
      // Reassembled value used for every lookup below; XOR with fixed constants gives separate
      // derived values for Wt and for the setup call.
      long key = keyFor(keyHigh, keyLow);
      this.executor = executor;
      // The handler gets the same presenter, channel and session key that the super call received,
      // plus its own derived value.
      com.intellij.ide.W.W.Wt wt = new com.intellij.ide.W.W.Wt(presenter, key ^ 0x1a8fed84951cL, channel, sessionKey);
      // Stores the new Wt into a field of this object through a field handle instead of a direct
      // assignment.
      f.c(1106687756250516170L, key).set(this, wt);
      // Runs a further setup method on this with a single derived long, after the handler has been
      // stored.
      Object[] args = f.a(key ^ 0x49c1d93b6012L);
      Method method = f.d(1106765805476875485L, key);
      try {
        method.invoke(this, args);
        return;
      }
      catch (InvocationTargetException e) {
        // Reflection wraps whatever the target throws; unwrapping passes on the original exception
        // type and message.
        throw e.getTargetException();
      }
    }
    catch (Throwable undeclared) {
      // rethrow never returns normally; the throw in front lets the compiler treat this as the end
      // of the constructor, and checked exceptions escape without a throws clause.
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns its argument so it can sit inside the super(...) argument list, where no statement may
   * run before the call; index names the argument in the error message, and since
   * throwInvalidArgument always throws, the return is reached only for non-null values.
   */
  private static <T> T checkNotNull(T value, int index) {
    if (value == null) {
      throwInvalidArgument(index);
    }

    return value;
  }

  // the executor is checked here so the null checks keep the parameter order
  private static long superKey(short keyHigh, long keyLow, Executor executor) {
    if (executor == null) {
      throwInvalidArgument(4);
    }

    // Same 64-bit value as keyFor, XORed with a fixed constant, so k receives a value different
    // from the one this class uses.
    return keyFor(keyHigh, keyLow) ^ 0x1ee6dbc3082fL;
  }

  /**
   * Example: keyHigh = 1 and keyLow = 0xFFFF000000000005 give 0x0001000000000005; the shift pair
   * on keyLow drops its top 16 bits and the shifted short fills them, so only the short's 16 bits
   * reach the top.
   */
  private static long keyFor(short keyHigh, long keyLow) {
    return (long)keyHigh << 48 | keyLow << 16 >>> 16;
  }

  /**
   * Adds up to three link entries, each a j with the external-link arrow icon, into slots read
   * from static fields, and sets companion properties; the third link and the true setting are
   * skipped when the check near the end yields zero.
   */
  private void configureLinks(long key) {
    try {
      // Each derived value feeds a different callee: messageKey the text lookups, linkKey the j
      // constructor, namesKey the item query and checkKey the final check.
      long messageKey = key ^ 0x1e6dd6b58a28L;
      long linkKey = key ^ 0xa2856bb62bcL;
      long packedKey = key ^ 0x76d2f483c561L;
      // Splits packedKey into the (short, long) pair the property setter takes; keyFor on the pair
      // gives packedKey again, e.g. 0x0001000000000005 splits into 1 and 5.
      int keyHigh = (int)(packedKey >>> 48);
      long keyLow = packedKey << 16 >>> 16;
      long namesKey = key ^ 0x35a389baeef1L;
      long checkKey = key ^ 0x7488da6447c3L;
      // Read once here; the decision before the third link uses this value, not a fresh read.
      int flag = x.W();

      // Static field holding the slot the first link goes into; get(null) reads it without an
      // instance.
      x firstSlot = (x)f.c(8018857605609363025L, key).get(null);
      // Fetches the first link's display text from a static method given messageKey, a table
      // string and an empty varargs array.
      Object[] args = f.a(messageKey, decodeString(-1561961190 - -(char)-21998, 1561961190 - (char)-18530, (int)key), new Object[0]);
      Method method = f.d(7910097417053619622L, key);
      String firstText;
      try {
        firstText = (String)method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The setter's arguments place the slot between the two halves of packedKey; the j receives
      // linkKey, the text, the arrow icon and a table string as its target.
      args = f.a((short)keyHigh, firstSlot, keyLow,
                 new j(linkKey, firstText, AllIcons.Ide.External_link_arrow,
                       decodeString(-1561961190 - -(char)-21997, 1561961190 - (char)-13783, (int)key)));
      method = f.d(7967633561253664736L, key);
      try {
        method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Sets another property to false through the same setter used for the link, so every slot
      // and flag change here goes through one method.
      args = f.a((short)keyHigh, f.c(8018880604945124587L, key).get(null), keyLow, Boolean.valueOf(false));
      method = f.d(7967633561253664736L, key);
      try {
        method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // The second link's target is built from data on this object: a query with namesKey returns
      // the items, a static call wraps them, each item is mapped with Wy::W, and a final call with
      // an empty-string argument yields the String.
      Object source = f.c(7985695091408099235L, key).get(this);
      args = f.a(namesKey);
      method = f.d(8019231482783129636L, key);
      Object items;
      try {
        items = method.invoke(source, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a(items);
      method = f.d(7995432628813836314L, key);
      Object stream;
      try {
        stream = method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a((Function<Wy, String>)Wy::W);
      method = f.d(7995458652026090130L, key);
      Object mapped;
      try {
        mapped = method.invoke(stream, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a("");
      method = f.d(8049648514151470406L, key);
      Object joined;
      try {
        joined = method.invoke(mapped, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      String secondTarget = (String)joined;

      // Second slot: its text is looked up like the first, and its target is the String built just
      // above.
      x secondSlot = (x)f.c(8018972493634694800L, key).get(null);
      args = f.a(messageKey, decodeString(-1561961190 - -(char)-21996, 1561830120 + (char)-1287, (int)key), new Object[0]);
      method = f.d(7910097417053619622L, key);
      String secondText;
      try {
        secondText = (String)method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a((short)keyHigh, secondSlot, keyLow,
                 new j(linkKey, secondText, AllIcons.Ide.External_link_arrow, secondTarget));
      method = f.d(7967633561253664736L, key);
      try {
        method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Starts at false; the block further down sets it to true only when the enabled check
      // passes.
      args = f.a((short)keyHigh, f.c(8019034584084283294L, key).get(null), keyLow, Boolean.valueOf(false));
      method = f.d(7967633561253664736L, key);
      try {
        method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // Sets the third slot to null before the check, so on the early return that slot is left
      // null.
      args = f.a((short)keyHigh, f.c(8019122059600406876L, key).get(null), keyLow, null);
      method = f.d(7967633561253664736L, key);
      try {
        method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Trace: key > 0 with flag non-zero skips this block and goes straight to the third link;
      // key > 0 with flag zero asks the static check; key <= 0 keeps flag as is. If the resulting
      // value is 0 the method returns, so neither the true setting nor the third link happens.
      int enabled = flag;
      if (key <= 0L || enabled == 0) {
        if (key > 0L) {
          args = f.a(checkKey);
          method = f.d(7992642414026691257L, key);
          try {
            enabled = ((Boolean)method.invoke(null, args)).booleanValue() ? 1 : 0;
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        if (enabled == 0) {
          return;
        }
        // Only on this path does the property set to false earlier become true.
        args = f.a((short)keyHigh, f.c(8019034584084283294L, key).get(null), keyLow, Boolean.valueOf(true));
        method = f.d(7967633561253664736L, key);
        try {
          method.invoke(this, args);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      // Same slot that was set to null above, now filled with the third link.
      x thirdSlot = (x)f.c(8019122059600406876L, key).get(null);
      args = f.a(messageKey, decodeString(-1561961190 - -(char)-21995, -1561961190 - -(char)-20569, (int)key), new Object[0]);
      method = f.d(7910097417053619622L, key);
      String thirdText;
      try {
        thirdText = (String)method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The third target repeats the second link's pipeline but maps each item with Wy::n instead
      // of Wy::W, so both targets come from the same items.
      Icon icon = AllIcons.Ide.External_link_arrow;
      source = f.c(7985695091408099235L, key).get(this);
      args = f.a(namesKey);
      method = f.d(8019231482783129636L, key);
      try {
        items = method.invoke(source, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a(items);
      method = f.d(7995432628813836314L, key);
      try {
        stream = method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a((Function<Wy, String>)Wy::n);
      method = f.d(7995458652026090130L, key);
      try {
        mapped = method.invoke(stream, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a("");
      method = f.d(8049648514151470406L, key);
      try {
        joined = method.invoke(mapped, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // The third link goes in last, once the early return has been ruled out.
      args = f.a((short)keyHigh, thirdSlot, keyLow, new j(linkKey, thirdText, icon, (String)joined));
      method = f.d(7967633561253664736L, key);
      try {
        method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Starts a fetch whose outcome is written into properties of this object: picks a list by a
   * flag, updates state with a second flag, sets a starting property value, then registers a
   * callback on the fetch's future.
   */
  @Override
  public void c() {
    try {
      // Fixed value rather than a parameter, so every id resolved in this method and the split
      // pair below are the same on every call.
      long key = 107220697774629L;
      long flagKey = key ^ 0x7420a1351edcL;
      long stateKey = key ^ 0x59efbb8030a5L;
      long packedKey = key ^ 0x26d415fed3e6L;
      int keyHigh = (int)(packedKey >>> 48);
      long keyLow = packedKey << 16 >>> 16;
      long fetchKey = key ^ 0x6a345836b851L;

      // Asks this object for a flag, passing a static field as the flag's descriptor; the answer
      // selects which static method supplies the list.
      Object[] args = f.a(flagKey, f.c(8777402880446110316L, key).get(null));
      Method method = f.d(8676756085411632449L, key);
      Object enabled;
      try {
        enabled = method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      List list;
      // When true, the list comes from a static call with a table string; otherwise from a
      // no-argument static call.
      if ((Boolean)enabled) {
        args = f.a(decodeString(1134148710 + 21833, 1134148710 + 31115, (int)key));
        method = f.d(8674092635216474102L, key);
        try {
          list = (List)method.invoke(null, args);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      else {
        args = f.d();
        method = f.d(8901069293044474116L, key);
        try {
          list = (List)method.invoke(null, args);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }

      // Second flag read through the same method with a different descriptor, then handed to a
      // static method with stateKey before any property changes.
      args = f.a(flagKey, f.c(8776958708033218841L, key).get(null));
      method = f.d(8676756085411632449L, key);
      Object flagValue;
      try {
        flagValue = method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a((Boolean)flagValue, stateKey);
      method = f.d(8682543868755022885L, key);
      try {
        method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // Sets a property to a starting value from a static no-argument call before the fetch
      // begins.
      short high = (short)keyHigh;
      Object property = f.c(8667913681447261661L, key).get(null);
      args = f.d();
      method = f.d(8673354976545480759L, key);
      Object initialValue;
      try {
        initialValue = method.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      args = f.a(high, property, keyLow, initialValue);
      method = f.d(8653077915220328807L, key);
      try {
        method.invoke(this, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }

      // Lock on a V-typed field of this object: the request and the callback registration happen
      // while holding it, so another thread locking the same object cannot run between them.
      synchronized ((com.intellij.ide.W.W.V)f.c(8671033911570645284L, key).get(this)) {
        Object service = f.c(8777136761610468447L, key).get(this);
        // The chosen list goes to the service with fetchKey; the returned object is the future the
        // callback attaches to.
        args = f.a(fetchKey, list);
        method = f.d(8776641675392403502L, key);
        Object future;
        try {
          future = method.invoke(service, args);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // The callback gets the result and the error; the code below treats a null error as
        // success.
        args = f.a((BiConsumer<com.intellij.W.d.K, Throwable>)(result, error) -> {
          try {
            // Its own fixed value, independent of the outer key, so the callback's lookups use no
            // variables of the enclosing method.
            long callbackKey = 72478827730174L;
            long resetKey = callbackKey ^ 0x383327b8597cL;
            long statusKey = callbackKey ^ 0x213172ba6e3eL;
            long packedCallbackKey = callbackKey ^ 0x6bb1ca37d3dL;
            int callbackHigh = (int)(packedCallbackKey >>> 48);
            long callbackLow = packedCallbackKey << 16 >>> 16;
            long closeKey = callbackKey ^ 0x4a14e2471a71L;
            long errorKey = callbackKey ^ 0x592d0536f8baL;
            // Read on each callback run; only a zero value enters the success and null-result
            // handling below.
            int callbackFlag = x.W();
            if (callbackFlag == 0) {
              // Success path: runs a static reset with resetKey, sets a status from a static
              // field, stores a value built from the result, makes one more call on this, and
              // returns without writing the error property.
              if (error == null) {
                Object[] callArgs = f.a(resetKey);
                Method callMethod = f.d(-2948596520987713068L, callbackKey);
                try {
                  callMethod.invoke(null, callArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                callArgs = f.a(statusKey, f.c(-2989762282271719848L, callbackKey).get(null));
                callMethod = f.d(-2989016782701393789L, callbackKey);
                try {
                  callMethod.invoke(this, callArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                // Same call shape as the other setters: short half, property descriptor, long
                // half, value.
                short shortHigh = (short)callbackHigh;
                Object resultProperty = f.c(-2985396176679585018L, callbackKey).get(null);
                callArgs = f.a(result);
                callMethod = f.d(-2986027380760076762L, callbackKey);
                Object resultValue;
                try {
                  resultValue = callMethod.invoke(null, callArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                callArgs = f.a(shortHigh, resultProperty, callbackLow, resultValue);
                callMethod = f.d(-2968214190077907012L, callbackKey);
                try {
                  callMethod.invoke(this, callArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                // Passes the descriptor that the error branch writes, together with null and
                // closeKey, to a separate method on this.
                callArgs = f.a(f.c(-2987768308434566004L, callbackKey).get(null), null, closeKey);
                callMethod = f.d(-2988897287344591780L, callbackKey);
                try {
                  callMethod.invoke(this, callArgs);
                }
                catch (InvocationTargetException e) {
                  throw e.getTargetException();
                }
                return;
              }

              // Error while the flag is zero: the result property gets the value built from null
              // before falling through to record the error.
              short shortHigh = (short)callbackHigh;
              Object resultProperty = f.c(-2985396176679585018L, callbackKey).get(null);
              Object[] callArgs = f.a(null);
              Method callMethod = f.d(-2986027380760076762L, callbackKey);
              Object resultValue;
              try {
                resultValue = callMethod.invoke(null, callArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              callArgs = f.a(shortHigh, resultProperty, callbackLow, resultValue);
              callMethod = f.d(-2968214190077907012L, callbackKey);
              try {
                callMethod.invoke(this, callArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }

            // Reached after the null-result step on error, and directly whenever callbackFlag is
            // non-zero; a static call with errorKey turns the error into a value, which is stored
            // in the error property.
            short shortHigh = (short)callbackHigh;
            Object errorProperty = f.c(-2987768308434566004L, callbackKey).get(null);
            Object[] callArgs = f.a(errorKey, error);
            Method callMethod = f.d(-2989097787251037181L, callbackKey);
            Object errorValue;
            try {
              errorValue = callMethod.invoke(null, callArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            callArgs = f.a(shortHigh, errorProperty, callbackLow, errorValue);
            callMethod = f.d(-2968214190077907012L, callbackKey);
            try {
              callMethod.invoke(this, callArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          catch (Throwable undeclared) {
            // Lets checked exceptions leave the BiConsumer, whose accept method declares none.
            throw rethrow(undeclared);
          }
        }, f.c(8775667852472388481L, key).get(this));
        method = f.d(8672912980918835896L, key);
        try {
          // Registration happens inside the lock, after the request has produced its future.
          method.invoke(future, args);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
    }
    catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Always throws: builds an IllegalArgumentException whose message is a table format string
   * filled with three table strings, the first chosen by index.
   */
  private static void throwInvalidArgument(int index) {
    long key = 49829966751117L;
    // Argument text is chosen only when this is zero; otherwise args[0] stays null when formatted.
    int flag = x.W();
    String format;
    Object[] args;
    try {
      format = decodeString(-243790200 - 16514, 243790200 + 30895, (int)key);
      args = new Object[3];
      if (flag == 0) {
        // Indexes 1 to 5 match the constructor checks; index 0 and any other value fall to
        // default.
        switch (index) {
          case 1:
            args[0] = decodeString(-243790200 - 16516, -243790200 - 32107, (int)key);
            break;
          case 2:
            args[0] = decodeString(-243790200 - 16509, -243790200 - 20661, (int)key);
            break;
          case 3:
            args[0] = decodeString(-243790200 - 16510, 243790200 + (char)-30356, (int)key);
            break;
          case 4:
            args[0] = decodeString(-243790200 - 16511, -243790200 - 22588, (int)key);
            break;
          case 5:
            args[0] = decodeString(-243790200 - 16512, -243790200 - 8334, (int)key);
            break;
          default:
            args[0] = decodeString(-243790200 - 16515, -243790200 + -(char)-30878, (int)key);
            break;
        }
      }
    }
    catch (IllegalArgumentException e) {
      // wrapException returns its argument unchanged, so a failure from the table lookups
      // propagates as the same IllegalArgumentException.
      throw wrapException(e);
    }
    // Filled after the try whatever index was given, so with flag zero all three format arguments
    // are set.
    args[1] = decodeString(-243790200 - 16505, -243790200 - 24141, (int)key);
    args[2] = decodeString(-243790200 - 16506, 243790200 + 4960, (int)key);
    // Reached for every index once the strings are ready.
    throw new IllegalArgumentException(String.format(format, args));
  }

  private static IllegalArgumentException wrapException(IllegalArgumentException e) {
    return e;
  }

  /**
   * Returns the cached string for the slot chosen by id ^ key ^ 27534, building it on first
   * request; seed and key set the two starting values of the transformation.
   */
  private static String decodeString(int id, int seed, int key) {
    // Only the low 16 bits of id ^ key ^ 27534 count, and they must land in 0 to 13 to address the
    // 14-entry tables.
    int decodedLengthCached = (char)(id ^ key ^ 27534) & '\uffff';
    if (decodedStrings[decodedLengthCached] == null) {
      char[] encodedStr = encodedStrings[decodedLengthCached].toCharArray();

      int xorByte;
      // The low byte of the entry's first char selects a value from this 256-entry table; that
      // value offsets both starting values below.
      switch (encodedStr[0] & 255) {
        case 0:
          xorByte = 0;
          break;
        case 1:
          xorByte = 110;
          break;
        case 2:
          xorByte = 213;
          break;
        case 3:
          xorByte = 207;
          break;
        case 4:
          xorByte = 126;
          break;
        case 5:
          xorByte = 13;
          break;
        case 6:
          xorByte = 115;
          break;
        case 7:
          xorByte = 119;
          break;
        case 8:
          xorByte = 96;
          break;
        case 9:
          xorByte = 34;
          break;
        case 10:
          xorByte = 232;
          break;
        case 11:
          xorByte = 64;
          break;
        case 12:
          xorByte = 121;
          break;
        case 13:
          xorByte = 206;
          break;
        case 14:
          xorByte = 5;
          break;
        case 15:
          xorByte = 26;
          break;
        case 16:
          xorByte = 165;
          break;
        case 17:
          xorByte = 212;
          break;
        case 18:
          xorByte = 46;
          break;
        case 19:
          xorByte = 32;
          break;
        case 20:
          xorByte = 84;
          break;
        case 21:
          xorByte = 190;
          break;
        case 22:
          xorByte = 21;
          break;
        case 23:
          xorByte = 166;
          break;
        case 24:
          xorByte = 72;
          break;
        case 25:
          xorByte = 93;
          break;
        case 26:
          xorByte = 86;
          break;
        case 27:
          xorByte = 218;
          break;
        case 28:
          xorByte = 4;
          break;
        case 29:
          xorByte = 63;
          break;
        case 30:
          xorByte = 224;
          break;
        case 31:
          xorByte = 161;
          break;
        case 32:
          xorByte = 228;
          break;
        case 33:
          xorByte = 35;
          break;
        case 34:
          xorByte = 31;
          break;
        case 35:
          xorByte = 214;
          break;
        case 36:
          xorByte = 226;
          break;
        case 37:
          xorByte = 95;
          break;
        case 38:
          xorByte = 253;
          break;
        case 39:
          xorByte = 40;
          break;
        case 40:
          xorByte = 255;
          break;
        case 41:
          xorByte = 215;
          break;
        case 42:
          xorByte = 210;
          break;
        case 43:
          xorByte = 62;
          break;
        case 44:
          xorByte = 238;
          break;
        case 45:
          xorByte = 164;
          break;
        case 46:
          xorByte = 57;
          break;
        case 47:
          xorByte = 105;
          break;
        case 48:
          xorByte = 248;
          break;
        case 49:
          xorByte = 162;
          break;
        case 50:
          xorByte = 185;
          break;
        case 51:
          xorByte = 54;
          break;
        case 52:
          xorByte = 205;
          break;
        case 53:
          xorByte = 30;
          break;
        case 54:
          xorByte = 247;
          break;
        case 55:
          xorByte = 171;
          break;
        case 56:
          xorByte = 230;
          break;
        case 57:
          xorByte = 38;
          break;
        case 58:
          xorByte = 146;
          break;
        case 59:
          xorByte = 221;
          break;
        case 60:
          xorByte = 1;
          break;
        case 61:
          xorByte = 163;
          break;
        case 62:
          xorByte = 89;
          break;
        case 63:
          xorByte = 139;
          break;
        case 64:
          xorByte = 137;
          break;
        case 65:
          xorByte = 118;
          break;
        case 66:
          xorByte = 138;
          break;
        case 67:
          xorByte = 203;
          break;
        case 68:
          xorByte = 15;
          break;
        case 69:
          xorByte = 184;
          break;
        case 70:
          xorByte = 44;
          break;
        case 71:
          xorByte = 170;
          break;
        case 72:
          xorByte = 237;
          break;
        case 73:
          xorByte = 148;
          break;
        case 74:
          xorByte = 80;
          break;
        case 75:
          xorByte = 144;
          break;
        case 76:
          xorByte = 2;
          break;
        case 77:
          xorByte = 61;
          break;
        case 78:
          xorByte = 128;
          break;
        case 79:
          xorByte = 168;
          break;
        case 80:
          xorByte = 11;
          break;
        case 81:
          xorByte = 182;
          break;
        case 82:
          xorByte = 192;
          break;
        case 83:
          xorByte = 123;
          break;
        case 84:
          xorByte = 157;
          break;
        case 85:
          xorByte = 79;
          break;
        case 86:
          xorByte = 234;
          break;
        case 87:
          xorByte = 9;
          break;
        case 88:
          xorByte = 37;
          break;
        case 89:
          xorByte = 76;
          break;
        case 90:
          xorByte = 75;
          break;
        case 91:
          xorByte = 179;
          break;
        case 92:
          xorByte = 87;
          break;
        case 93:
          xorByte = 24;
          break;
        case 94:
          xorByte = 136;
          break;
        case 95:
          xorByte = 220;
          break;
        case 96:
          xorByte = 244;
          break;
        case 97:
          xorByte = 186;
          break;
        case 98:
          xorByte = 225;
          break;
        case 99:
          xorByte = 222;
          break;
        case 100:
          xorByte = 219;
          break;
        case 101:
          xorByte = 223;
          break;
        case 102:
          xorByte = 109;
          break;
        case 103:
          xorByte = 101;
          break;
        case 104:
          xorByte = 43;
          break;
        case 105:
          xorByte = 94;
          break;
        case 106:
          xorByte = 88;
          break;
        case 107:
          xorByte = 81;
          break;
        case 108:
          xorByte = 181;
          break;
        case 109:
          xorByte = 99;
          break;
        case 110:
          xorByte = 152;
          break;
        case 111:
          xorByte = 39;
          break;
        case 112:
          xorByte = 114;
          break;
        case 113:
          xorByte = 202;
          break;
        case 114:
          xorByte = 131;
          break;
        case 115:
          xorByte = 3;
          break;
        case 116:
          xorByte = 22;
          break;
        case 117:
          xorByte = 71;
          break;
        case 118:
          xorByte = 159;
          break;
        case 119:
          xorByte = 73;
          break;
        case 120:
          xorByte = 23;
          break;
        case 121:
          xorByte = 25;
          break;
        case 122:
          xorByte = 106;
          break;
        case 123:
          xorByte = 183;
          break;
        case 124:
          xorByte = 14;
          break;
        case 125:
          xorByte = 167;
          break;
        case 126:
          xorByte = 58;
          break;
        case 127:
          xorByte = 175;
          break;
        case 128:
          xorByte = 19;
          break;
        case 129:
          xorByte = 132;
          break;
        case 130:
          xorByte = 229;
          break;
        case 131:
          xorByte = 156;
          break;
        case 132:
          xorByte = 233;
          break;
        case 133:
          xorByte = 28;
          break;
        case 134:
          xorByte = 250;
          break;
        case 135:
          xorByte = 92;
          break;
        case 136:
          xorByte = 142;
          break;
        case 137:
          xorByte = 8;
          break;
        case 138:
          xorByte = 107;
          break;
        case 139:
          xorByte = 65;
          break;
        case 140:
          xorByte = 113;
          break;
        case 141:
          xorByte = 12;
          break;
        case 142:
          xorByte = 227;
          break;
        case 143:
          xorByte = 90;
          break;
        case 144:
          xorByte = 173;
          break;
        case 145:
          xorByte = 59;
          break;
        case 146:
          xorByte = 254;
          break;
        case 147:
          xorByte = 69;
          break;
        case 148:
          xorByte = 177;
          break;
        case 149:
          xorByte = 124;
          break;
        case 150:
          xorByte = 42;
          break;
        case 151:
          xorByte = 117;
          break;
        case 152:
          xorByte = 158;
          break;
        case 153:
          xorByte = 120;
          break;
        case 154:
          xorByte = 217;
          break;
        case 155:
          xorByte = 189;
          break;
        case 156:
          xorByte = 216;
          break;
        case 157:
          xorByte = 141;
          break;
        case 158:
          xorByte = 231;
          break;
        case 159:
          xorByte = 191;
          break;
        case 160:
          xorByte = 197;
          break;
        case 161:
          xorByte = 103;
          break;
        case 162:
          xorByte = 48;
          break;
        case 163:
          xorByte = 52;
          break;
        case 164:
          xorByte = 67;
          break;
        case 165:
          xorByte = 45;
          break;
        case 166:
          xorByte = 153;
          break;
        case 167:
          xorByte = 251;
          break;
        case 168:
          xorByte = 245;
          break;
        case 169:
          xorByte = 98;
          break;
        case 170:
          xorByte = 29;
          break;
        case 171:
          xorByte = 83;
          break;
        case 172:
          xorByte = 56;
          break;
        case 173:
          xorByte = 108;
          break;
        case 174:
          xorByte = 17;
          break;
        case 175:
          xorByte = 151;
          break;
        case 176:
          xorByte = 130;
          break;
        case 177:
          xorByte = 243;
          break;
        case 178:
          xorByte = 41;
          break;
        case 179:
          xorByte = 143;
          break;
        case 180:
          xorByte = 174;
          break;
        case 181:
          xorByte = 236;
          break;
        case 182:
          xorByte = 154;
          break;
        case 183:
          xorByte = 50;
          break;
        case 184:
          xorByte = 16;
          break;
        case 185:
          xorByte = 201;
          break;
        case 186:
          xorByte = 100;
          break;
        case 187:
          xorByte = 176;
          break;
        case 188:
          xorByte = 85;
          break;
        case 189:
          xorByte = 235;
          break;
        case 190:
          xorByte = 122;
          break;
        case 191:
          xorByte = 145;
          break;
        case 192:
          xorByte = 246;
          break;
        case 193:
          xorByte = 116;
          break;
        case 194:
          xorByte = 133;
          break;
        case 195:
          xorByte = 55;
          break;
        case 196:
          xorByte = 211;
          break;
        case 197:
          xorByte = 239;
          break;
        case 198:
          xorByte = 66;
          break;
        case 199:
          xorByte = 188;
          break;
        case 200:
          xorByte = 208;
          break;
        case 201:
          xorByte = 196;
          break;
        case 202:
          xorByte = 249;
          break;
        case 203:
          xorByte = 134;
          break;
        case 204:
          xorByte = 241;
          break;
        case 205:
          xorByte = 172;
          break;
        case 206:
          xorByte = 7;
          break;
        case 207:
          xorByte = 169;
          break;
        case 208:
          xorByte = 127;
          break;
        case 209:
          xorByte = 242;
          break;
        case 210:
          xorByte = 240;
          break;
        case 211:
          xorByte = 147;
          break;
        case 212:
          xorByte = 104;
          break;
        case 213:
          xorByte = 20;
          break;
        case 214:
          xorByte = 150;
          break;
        case 215:
          xorByte = 10;
          break;
        case 216:
          xorByte = 111;
          break;
        case 217:
          xorByte = 97;
          break;
        case 218:
          xorByte = 200;
          break;
        case 219:
          xorByte = 27;
          break;
        case 220:
          xorByte = 135;
          break;
        case 221:
          xorByte = 74;
          break;
        case 222:
          xorByte = 53;
          break;
        case 223:
          xorByte = 68;
          break;
        case 224:
          xorByte = 82;
          break;
        case 225:
          xorByte = 140;
          break;
        case 226:
          xorByte = 178;
          break;
        case 227:
          xorByte = 125;
          break;
        case 228:
          xorByte = 6;
          break;
        case 229:
          xorByte = 204;
          break;
        case 230:
          xorByte = 36;
          break;
        case 231:
          xorByte = 149;
          break;
        case 232:
          xorByte = 187;
          break;
        case 233:
          xorByte = 129;
          break;
        case 234:
          xorByte = 209;
          break;
        case 235:
          xorByte = 199;
          break;
        case 236:
          xorByte = 51;
          break;
        case 237:
          xorByte = 193;
          break;
        case 238:
          xorByte = 77;
          break;
        case 239:
          xorByte = 252;
          break;
        case 240:
          xorByte = 155;
          break;
        case 241:
          xorByte = 91;
          break;
        case 242:
          xorByte = 160;
          break;
        case 243:
          xorByte = 47;
          break;
        case 244:
          xorByte = 18;
          break;
        case 245:
          xorByte = 49;
          break;
        case 246:
          xorByte = 33;
          break;
        case 247:
          xorByte = 195;
          break;
        case 248:
          xorByte = 70;
          break;
        case 249:
          xorByte = 102;
          break;
        case 250:
          xorByte = 198;
          break;
        case 251:
          xorByte = 194;
          break;
        case 252:
          xorByte = 60;
          break;
        case 253:
          xorByte = 180;
          break;
        case 254:
          xorByte = 78;
          break;
        default:
          xorByte = 112;
      }

      // Low byte of seed ^ key minus xorByte, wrapped into 0 to 255; e.g. a low byte of 10 with
      // xorByte 13 gives (10 - 13 + 256) % 256 = 253.
      int part1 = (((seed ^ key) & 255) - xorByte + 256) % 256;
      // Same for the second byte: (seed ^ key) & 0xffff shifted right by 8.
      int part2 = ((((seed ^ key) & 0xffff) >>> 8) - xorByte + 256) % 256;

      // Even positions use part1 and odd positions part2, so the two values advance independently.
      for (int n = 0; n < encodedStr.length; ++n) {
        if (n % 2 == 0) {
          encodedStr[n] = (char)(encodedStr[n] ^ part1);
          // Rotates part1 right by 3 within 8 bits and XORs in the just-produced char, so each
          // position depends on the ones before it; e.g. part1 = 1 rotates to 32, and a produced
          // char of 3 then gives 32 ^ 3 = 35.
          part1 = ((part1 >>> 3 | part1 << 5) ^ encodedStr[n]) & 255;
        }
        else {
          encodedStr[n] = (char)(encodedStr[n] ^ part2);
          part2 = ((part2 >>> 3 | part2 << 5) ^ encodedStr[n]) & 255;
        }
      }

      // Interned and cached, so later calls for the same slot skip the work and return the same
      // instance.
      decodedStrings[decodedLengthCached] = (new String(encodedStr)).intern();
    }

    return decodedStrings[decodedLengthCached];
  }

  /**
   * The cast to T is unchecked and erased, so the original throwable is thrown as is, checked or
   * not; the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
