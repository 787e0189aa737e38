/*
 * Builds a session lease that records two boolean results of reflective checks on the session URL
 * and passes either that URL or null to the base class, depending on what shouldOmitUrl reports.
 * Its startInitialization override resolves a client handle and its license through reflective
 * field and method lookups, derives a pending action from them, and then either runs the base
 * initialization or hands refreshState to the application instead. Each reflective call gets keys
 * made by XORing the long K with fixed constants. Each checked failure, including the target
 * exception unwrapped from InvocationTargetException, is rethrown unchecked through sneakyThrow.
 * Argument-error messages are built from strings that decrypt decodes from the table filled by the
 * static initializer, and decrypt caches each result per slot.
 */
package com.intellij.ide.session.reflect;

import com.intellij.W.license.LicenseInfo;
import com.intellij.ide.session.ClientHandle2;
import com.intellij.ide.session.SessionKey;
import com.intellij.ide.session.SessionListener;
import com.intellij.ide.dialogs.DialogResult;
import com.intellij.ide.reflect.PendingAction;
import com.intellij.ide.session.dialogs.ValueAdapter;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.util.NlsContexts;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.jetbrains.codeWithMe.model.ReflectBridge;

import org.jetbrains.annotations.NotNull;

final class SessionLease extends SessionBase {
  /**
   * Result of the first reflective URL check, taking (key, url); assigned once in the constructor.
   */
  private final boolean flagA;
  /**
   * Result of the second reflective URL check, taking (url, key); assigned once in the
   * constructor.
   */
  private final boolean flagB;
  /**
   * The same session object that is also handed to the superclass constructor.
   */
  final SharedProjectSession owner;
  /**
   * Encoded string table of seven slots, built by the static initializer and indexed by the slot
   * that decrypt computes.
   */
  private static final String[] encryptedStrings;
  /**
   * Per-slot cache for decrypt, the same length as the encoded table; a slot stays null until it
   * is first decoded.
   */
  private static final String[] decryptedStrings;

  // Decodes the string table that decrypt() reads from.
  static {
    // Seven slots; count moves forward once for each decoded segment.
    String[] decoded = new String[7];
    int count = 0;
    String data = "";
    int dataLength = ""
      .length();
    // Length of the first segment only; each later length is read from the character that follows
    // the previous segment.
    char segmentLength = ')';
    // Starts at -1 because the loop pre-increments it, so the first segment begins at index 0 and
    // each later segment begins just past its length character.
    int offset = -1;
    int xorBase = 101;
    boolean lastBlock = false;
    while (true) {
      offset++;
      char[] chars = data.substring(offset, offset + segmentLength).toCharArray();
      int pos = 0;
      do {
        int mask;
        // The mask cycles through seven values by position and is combined with xorBase, so the
        // key for a character depends on both the block and the position; for example pos 8 gives
        // 8 % 7 = 1, mask 120, and with xorBase 101 the character is XORed with 101 ^ 120 = 29.
        switch (pos % 7) {
          case 0:
            mask = 112;
            break;
          case 1:
            mask = 120;
            break;
          case 2:
            mask = 68;
            break;
          case 3:
            mask = 2;
            break;
          case 4:
            mask = 69;
            break;
          case 5:
            mask = 35;
            break;
          default:
            mask = 8;
            break;
        }
        chars[pos] = (char) (chars[pos] ^ (xorBase ^ mask));
        pos++;
      } while (pos < chars.length);
      // Interned so that equal decoded strings share one instance.
      decoded[count++] = new String(chars).intern();
      // Moves past the segment; while data remains, the character at the new offset gives the next
      // length, and the pre-increment at the top of the loop then steps over it.
      if ((offset += segmentLength) < dataLength) {
        segmentLength = data.charAt(offset);
        continue;
      }
      // The loop ends only after the second block is used up; the first time its data runs out,
      // the loop switches blocks instead.
      if (lastBlock) {
        break;
      }
      // Switches to the second block with its own first length and xorBase 61, and resets offset
      // to -1 for the same pre-increment reason as before.
      data = "";
      dataLength = ""
        .length();
      segmentLength = '\u0016';
      offset = -1;
      xorBase = 61;
      lastBlock = true;
    }
    encryptedStrings = decoded;
    // Sized like the encoded table so that one slot index from decrypt addresses both arrays.
    decryptedStrings = new String[7];
  }

  /**
   * K supplies every key used here: super gets K ^ a constant, and shouldOmitUrl gets its own
   * derived key to decide whether the base class sees sessionUrl or null. The null checks on
   * result and adapter run only after super returns, because Java requires the super call first,
   * so the base constructor may already have received a null. Indices 0 and 1 pick which argument
   * name throwNullArgument puts into its IllegalArgumentException.
   */
  SessionLease(SharedProjectSession session, long K, @NotNull String provider, @NotNull SessionKey key,
               @NotNull DialogResult result, @NlsContexts.DetailedDescription ValueAdapter adapter,
               @NlsContexts.DetailedDescription SessionListener listener, String sessionUrl) {
    super(session, provider, key, result, adapter, listener, K ^ 0x1395be9d7bcdL,
          shouldOmitUrl(K ^ 0x3fc8cb48cbbbL, sessionUrl) ? null : sessionUrl);
    long primaryKey = K ^ 0x306a81b3c05cL;
    long secondaryKey = K ^ 0x5c5ea09b7b03L;
    if (result == null) {
      throwNullArgument(0);
    }
    if (adapter == null) {
      throwNullArgument(1);
    }
    this.owner = session;
    try {
      // The first check gets (key, url) and the second gets (url, key), the same parameter orders
      // that matchesPrimary and matchesSecondary declare.
      Object[] primaryArgs = ReflectBridge.args(primaryKey, sessionUrl);
      Method primaryCheck = ReflectBridge.method(-795343202839816104L, K);
      boolean primary;
      try {
        primary = (Boolean) primaryCheck.invoke(null, primaryArgs);
      }
      catch (InvocationTargetException e) {
        // Unwraps the reflective wrapper so that callers see the check's own exception; the outer
        // catch then rethrows it unchecked.
        throw e.getTargetException();
      }
      this.flagA = primary;
      Object[] secondaryArgs = ReflectBridge.args(sessionUrl, secondaryKey);
      Method secondaryCheck = ReflectBridge.method(-795247008144552711L, K);
      boolean secondary;
      try {
        secondary = (Boolean) secondaryCheck.invoke(null, secondaryArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      this.flagB = secondary;
    }
    catch (Throwable e) {
      // sneakyThrow always throws; the throw keyword only tells the compiler this path never
      // completes, so the final fields do not have to be assigned on it.
      throw sneakyThrow(e);
    }
  }

  /**
   * With replayHistory true this goes straight to the base initialization. Otherwise it reads two
   * boolean fields of this, and if either is set it resolves a holder, a target and a
   * ClientHandle2, then derives a PendingAction and tests it. A true test leads to the base
   * initialization; a false one passes refreshState as a Runnable to a method on the Application
   * and returns without calling super. If both fields are false, it goes straight to super.
   */
  @Override
  public void startInitialization(boolean replayHistory, long K) {
    try {
      long handleArgsKey = K ^ 0x7920cfca674bL;
      long statusKey = K ^ 0x3d68d0568347L;
      long actionKey = K ^ 0x105410f73a73L;
      // Splits the key into its top 16 bits, passed as a short, and its low 48 bits, passed as a
      // long; for example 0x0001000000000005 gives actionShort 1 and actionRest 5.
      int actionShort = (int) (actionKey >>> 48);
      long actionRest = actionKey << 16 >>> 16;
      long checkKey = K ^ 0x5a3ce76c5899L;
      int checkShort = (int) (checkKey >>> 48);
      long checkRest = checkKey << 16 >>> 16;
      // XOR with zero leaves K unchanged, so super receives the caller's key as it is.
      long superKey = K ^ 0L;
      String[] marker = SecureStrings.snapshot();
      // A null snapshot ends the call with no initialization at all; later the marker is only
      // tested for null or used as a ready-made argument array.
      if (marker == null) {
        return;
      }
      callSuper:
      {
        // Replaying history skips the handle, license and action steps completely.
        if (replayHistory) {
          break callSuper;
        }
        Object target;
        Object[] targetArgs;
        // With K <= 0 the target stays this, with the marker as arguments. With a null marker or K
        // < 0 the code jumps to the field fetch. Otherwise it fetches only when the first or the
        // second boolean field of this is set, and with both unset it leaves for the base
        // initialization.
        resolved:
        {
          fetch:
          {
            check:
            {
              target = this;
              targetArgs = marker;
              if (K <= 0L) {
                break resolved;
              }
              if (targetArgs == null || K < 0L) {
                break fetch;
              }
              if (ReflectBridge.field(6565336829951013522L, K).getBoolean(target)) {
                break check;
              }
              if (K <= 0L) {
                return;
              }
              if (marker == null) {
                break callSuper;
              }
              if (!ReflectBridge.field(6565325695496296266L, K).getBoolean(this)) {
                break callSuper;
              }
            }
            target = this;
          }
          // The target becomes a field of a holder object that is itself read from a field of
          // this; its arguments carry handleArgsKey.
          Object holder = ReflectBridge.field(6565497456376496411L, K).get(target);
          target = ReflectBridge.field(6371931907410764471L, K).get(holder);
          targetArgs = ReflectBridge.args(handleArgsKey);
        }
        Method handleMethod = ReflectBridge.method(6360984544584707575L, K);
        ClientHandle2 handle;
        try {
          handle = (ClientHandle2) handleMethod.invoke(target, targetArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        PendingAction action;
        pending:
        {
          noLicense:
          {
            ClientHandle2 receiver;
            Object[] licenseArgs;
            // By default the license call is made on the handle with no arguments. With K < 0 the
            // marker array is passed as the arguments instead. A null handle with a non-null
            // marker skips the call and uses the default action.
            prepared:
            {
              receiver = handle;
              licenseArgs = marker;
              if (K < 0L) {
                break prepared;
              }
              if (licenseArgs != null) {
                if (receiver == null) {
                  break noLicense;
                }
                receiver = handle;
              }
              licenseArgs = ReflectBridge.noArgs();
            }
            Method licenseMethod = ReflectBridge.method(6370366351505564227L, K);
            LicenseInfo license;
            try {
              license = (LicenseInfo) licenseMethod.invoke(receiver, licenseArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
            // A license was found, so the action is built on the holder from the split action key,
            // a status read through the same holder chain, and the handle.
            if (license != null) {
              Object holder = ReflectBridge.field(6565497456376496411L, K).get(this);
              Object statusHolder = ReflectBridge.field(6565497456376496411L, K).get(this);
              Object statusOwner = ReflectBridge.field(6371931907410764471L, K).get(statusHolder);
              Object[] statusArgs = ReflectBridge.args(statusKey);
              Method statusMethod = ReflectBridge.method(6359517513558855053L, K);
              Object status;
              try {
                status = statusMethod.invoke(statusOwner, statusArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              Object[] actionArgs = ReflectBridge.args((short) actionShort, status, actionRest, handle);
              Method actionMethod = ReflectBridge.method(6371218653604571718L, K);
              try {
                action = (PendingAction) actionMethod.invoke(holder, actionArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
              break pending;
            }
          }
          // Fallback when there is no license or no handle: the action comes from a static field,
          // which is why the receiver is null.
          action = (PendingAction) ReflectBridge.field(6370956697152290824L, K).get(null);
        }
        Object checkResult = marker;
        // The action's check runs only when K is non-negative; it gets the short and the long from
        // splitting checkKey.
        if (K >= 0L) {
          if (checkResult == null) {
            return;
          }
          Object[] checkArgs = ReflectBridge.args((short) checkShort, checkRest);
          Method checkMethod = ReflectBridge.method(6372271152443150501L, K);
          try {
            checkResult = checkMethod.invoke(action, checkArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        // A true check hands off to the base initialization at the end of the method.
        if ((Boolean) checkResult) {
          break callSuper;
        }
        // Instead of running the base initialization, this invokes a method on the application
        // with refreshState as a Runnable and returns; refreshState runs whenever the application
        // runs that Runnable.
        Application application = ApplicationManager.getApplication();
        Object[] laterArgs = ReflectBridge.args((Runnable) this::refreshState);
        Method laterMethod = ReflectBridge.method(6341218304667224495L, K);
        try {
          laterMethod.invoke(application, laterArgs);
          return;
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      // Reached by replay, by a true action check, or when neither boolean field was set.
      super.startInitialization(replayHistory, superKey);
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns true as soon as the first check matches, and otherwise returns the second check's
   * result. A null snapshot returns the first result without making the second check, and both
   * branches after the second check return the same value.
   */
  private static boolean shouldOmitUrl(long K, String url) {
    try {
      long primaryKey = K ^ 0xfa24afb0be7L;
      long secondaryKey = K ^ 0x63966bd3b0b8L;
      String[] marker = SecureStrings.snapshot();
      boolean matched;
      Object[] primaryArgs = ReflectBridge.args(primaryKey, url);
      Method primaryCheck = ReflectBridge.method(4561407941076243427L, K);
      try {
        matched = (Boolean) primaryCheck.invoke(null, primaryArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (marker == null) {
        return matched;
      }
      if (matched) {
        return true;
      }
      Object[] secondaryArgs = ReflectBridge.args(url, secondaryKey);
      Method secondaryCheck = ReflectBridge.method(4561452389928978242L, K);
      try {
        matched = (Boolean) secondaryCheck.invoke(null, secondaryArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      if (marker == null) {
        return matched;
      }
      return matched;
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Invokes a reflectively resolved static method with a decrypted string and the value. (int) K
   * keeps only the low 32 bits of K, which decrypt mixes into both the slot and the key.
   */
  private static boolean matchesPrimary(long K, String value) {
    try {
      Object[] args = ReflectBridge.args(decrypt(-1893568290 - -18192, -1893568290 - -30208, (int) K), value);
      Method check = ReflectBridge.method(4028402728624033997L, K);
      try {
        return (Boolean) check.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Same shape as matchesPrimary, but it takes the value first and decodes a different slot with
   * different constants before calling its own resolved method.
   */
  private static boolean matchesSecondary(String value, long K) {
    try {
      Object[] args = ReflectBridge.args(decrypt(-1375055370 - 17734, 1375055370 + 16275, (int) K), value);
      Method check = ReflectBridge.method(-8306697355530261614L, K);
      try {
        return (Boolean) check.invoke(null, args);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Uses a fixed key rather than a caller's. It gets a receiver from a method on a field of this,
   * gets a value through a method on a field of that same field, and then calls an update on the
   * receiver with the value, updateKey, false and a boolean field of this. Every field is read
   * when the Runnable runs, not when it was scheduled.
   */
  private void refreshState() {
    try {
      long K = 129983457075321L;
      long receiverKey = K ^ 0x65b62fcb75daL;
      long valueKey = K ^ 0x3b62aefa66a8L;
      long updateKey = K ^ 0x6aa7f34741f7L;
      Object holder = ReflectBridge.field(2486058125741865094L, K).get(this);
      Object[] receiverArgs = ReflectBridge.args(receiverKey);
      Method receiverMethod = ReflectBridge.method(2418674767464681344L, K);
      Object receiver;
      try {
        receiver = receiverMethod.invoke(holder, receiverArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object valueHolder = ReflectBridge.field(2486058125741865094L, K).get(this);
      Object valueOwner = ReflectBridge.field(2445652339784047402L, K).get(valueHolder);
      Object[] valueArgs = ReflectBridge.args(valueKey);
      Method valueMethod = ReflectBridge.method(2444872535114803316L, K);
      Object value;
      try {
        value = valueMethod.invoke(valueOwner, valueArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] updateArgs = ReflectBridge.args(value, updateKey, false,
                                               ReflectBridge.field(2486459201334898391L, K).getBoolean(this));
      Method updateMethod = ReflectBridge.method(2449638707446652914L, K);
      try {
        updateMethod.invoke(receiver, updateArgs);
        return;
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Always ends in IllegalArgumentException. Index 1 selects one argument-name string and any
   * other index selects another; a null snapshot leaves args[0] null. The other two arguments and
   * the format always come from decrypt.
   */
  private static void throwNullArgument(int i) {
    long K = 107015069753621L;
    String[] marker = SecureStrings.snapshot();
    String format = decrypt(-1664589000 - 654, -1664589000 - -6816, (int) K);
    Object[] args = new Object[3];
    if (marker != null) {
      switch (i) {
        case 1:
          args[0] = decrypt(-1664589000 - 652, -1664589000 - -3646, (int) K);
          break;
        default:
          args[0] = decrypt(-1664589000 - 653, 1664589000 + 16411, (int) K);
          break;
      }
    }
    args[1] = decrypt(-1664589000 - 651, 1664589000 + 24887, (int) K);
    args[2] = decrypt(-1664589000 - 650, 1664589000 + 4019, (int) K);
    String message = String.format(format, args);
    throw new IllegalArgumentException(message);
  }

  private static String decrypt(int index, int seed, int key) {
    // Only the low 16 bits of the mixed value survive, so the index, the key and the constant
    // decide the slot together.
    int slot = (index ^ key ^ 0xffff81bd) & 0xffff;
    // Each slot is decoded once; later calls return the cached interned string.
    if (decryptedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      int base;
      // The base offset is chosen from the low byte of the first, still encoded, character; that
      // character is then decoded along with the rest.
      switch (chars[0] & 0xff) {
        case 0: base = 70; break;
        case 1: base = 68; break;
        case 2: base = 160; break;
        case 3: base = 179; break;
        case 4: base = 1; break;
        case 5: base = 131; break;
        case 6: base = 255; break;
        case 7: base = 141; break;
        case 8: base = 195; break;
        case 9: base = 21; break;
        case 10: base = 140; break;
        case 11: base = 18; break;
        case 12: base = 159; break;
        case 13: base = 137; break;
        case 14: base = 82; break;
        case 15: base = 239; break;
        case 16: base = 224; break;
        case 17: base = 149; break;
        case 18: base = 204; break;
        case 19: base = 78; break;
        case 20: base = 16; break;
        case 21: base = 49; break;
        case 22: base = 165; break;
        case 23: base = 99; break;
        case 24: base = 19; break;
        case 25: base = 153; break;
        case 26: base = 109; break;
        case 27: base = 39; break;
        case 28: base = 114; break;
        case 29: base = 202; break;
        case 30: base = 12; break;
        case 31: base = 219; break;
        case 32: base = 98; break;
        case 33: base = 169; break;
        case 34: base = 54; break;
        case 35: base = 91; break;
        case 36: base = 161; break;
        case 37: base = 146; break;
        case 38: base = 143; break;
        case 39: base = 57; break;
        case 40: base = 170; break;
        case 41: base = 4; break;
        case 42: base = 242; break;
        case 43: base = 151; break;
        case 44: base = 20; break;
        case 45: base = 130; break;
        case 46: base = 115; break;
        case 47: base = 244; break;
        case 48: base = 119; break;
        case 49: base = 211; break;
        case 50: base = 101; break;
        case 51: base = 2; break;
        case 52: base = 87; break;
        case 53: base = 6; break;
        case 54: base = 107; break;
        case 55: base = 190; break;
        case 56: base = 233; break;
        case 57: base = 147; break;
        case 58: base = 230; break;
        case 59: base = 186; break;
        case 60: base = 117; break;
        case 61: base = 148; break;
        case 62: base = 194; break;
        case 63: base = 168; break;
        case 64: base = 65; break;
        case 65: base = 253; break;
        case 66: base = 220; break;
        case 67: base = 59; break;
        case 68: base = 94; break;
        case 69: base = 206; break;
        case 70: base = 214; break;
        case 71: base = 181; break;
        case 72: base = 42; break;
        case 73: base = 174; break;
        case 74: base = 236; break;
        case 75: base = 127; break;
        case 76: base = 3; break;
        case 77: base = 227; break;
        case 78: base = 44; break;
        case 79: base = 199; break;
        case 80: base = 183; break;
        case 81: base = 125; break;
        case 82: base = 212; break;
        case 83: base = 248; break;
        case 84: base = 63; break;
        case 85: base = 156; break;
        case 86: base = 208; break;
        case 87: base = 24; break;
        case 88: base = 215; break;
        case 89: base = 196; break;
        case 90: base = 73; break;
        case 91: base = 14; break;
        case 92: base = 81; break;
        case 93: base = 47; break;
        case 94: base = 25; break;
        case 95: base = 53; break;
        case 96: base = 45; break;
        case 97: base = 95; break;
        case 98: base = 85; break;
        case 99: base = 120; break;
        case 100: base = 188; break;
        case 101: base = 158; break;
        case 102: base = 103; break;
        case 103: base = 226; break;
        case 104: base = 171; break;
        case 105: base = 217; break;
        case 106: base = 222; break;
        case 107: base = 135; break;
        case 108: base = 238; break;
        case 109: base = 84; break;
        case 110: base = 83; break;
        case 111: base = 10; break;
        case 112: base = 108; break;
        case 113: base = 33; break;
        case 114: base = 40; break;
        case 115: base = 123; break;
        case 116: base = 7; break;
        case 117: base = 129; break;
        case 118: base = 150; break;
        case 119: base = 223; break;
        case 120: base = 27; break;
        case 121: base = 22; break;
        case 122: base = 245; break;
        case 123: base = 113; break;
        case 124: base = 249; break;
        case 125: base = 74; break;
        case 126: base = 32; break;
        case 127: base = 205; break;
        case 128: base = 203; break;
        case 129: base = 207; break;
        case 130: base = 175; break;
        case 131: base = 138; break;
        case 132: base = 60; break;
        case 133: base = 30; break;
        case 134: base = 88; break;
        case 135: base = 102; break;
        case 136: base = 225; break;
        case 137: base = 28; break;
        case 138: base = 209; break;
        case 139: base = 11; break;
        case 140: base = 55; break;
        case 141: base = 13; break;
        case 142: base = 164; break;
        case 143: base = 26; break;
        case 144: base = 254; break;
        case 145: base = 35; break;
        case 146: base = 118; break;
        case 147: base = 182; break;
        case 148: base = 128; break;
        case 149: base = 243; break;
        case 150: base = 106; break;
        case 151: base = 90; break;
        case 152: base = 104; break;
        case 153: base = 252; break;
        case 154: base = 136; break;
        case 155: base = 48; break;
        case 156: base = 155; break;
        case 157: base = 126; break;
        case 158: base = 69; break;
        case 159: base = 67; break;
        case 160: base = 5; break;
        case 161: base = 9; break;
        case 162: base = 229; break;
        case 163: base = 100; break;
        case 164: base = 218; break;
        case 165: base = 172; break;
        case 166: base = 111; break;
        case 167: base = 192; break;
        case 168: base = 251; break;
        case 169: base = 187; break;
        case 170: base = 86; break;
        case 171: base = 167; break;
        case 172: base = 180; break;
        case 173: base = 162; break;
        case 174: base = 176; break;
        case 175: base = 71; break;
        case 176: base = 193; break;
        case 177: base = 124; break;
        case 178: base = 77; break;
        case 179: base = 163; break;
        case 180: base = 177; break;
        case 181: base = 96; break;
        case 182: base = 58; break;
        case 183: base = 76; break;
        case 184: base = 234; break;
        case 185: base = 201; break;
        case 186: base = 46; break;
        case 187: base = 228; break;
        case 188: base = 240; break;
        case 189: base = 152; break;
        case 190: base = 250; break;
        case 191: base = 29; break;
        case 192: base = 154; break;
        case 193: base = 210; break;
        case 194: base = 189; break;
        case 195: base = 197; break;
        case 196: base = 134; break;
        case 197: base = 221; break;
        case 198: base = 8; break;
        case 199: base = 80; break;
        case 200: base = 133; break;
        case 201: base = 34; break;
        case 202: base = 75; break;
        case 203: base = 112; break;
        case 204: base = 17; break;
        case 205: base = 38; break;
        case 206: base = 56; break;
        case 207: base = 157; break;
        case 208: base = 247; break;
        case 209: base = 110; break;
        case 210: base = 43; break;
        case 211: base = 61; break;
        case 212: base = 89; break;
        case 213: base = 235; break;
        case 214: base = 237; break;
        case 215: base = 62; break;
        case 216: base = 66; break;
        case 217: base = 139; break;
        case 218: base = 144; break;
        case 219: base = 142; break;
        case 220: base = 122; break;
        case 221: base = 198; break;
        case 222: base = 97; break;
        case 223: base = 191; break;
        case 224: base = 72; break;
        case 225: base = 64; break;
        case 226: base = 0; break;
        case 227: base = 15; break;
        case 228: base = 79; break;
        case 229: base = 178; break;
        case 230: base = 31; break;
        case 231: base = 37; break;
        case 232: base = 145; break;
        case 233: base = 166; break;
        case 234: base = 184; break;
        case 235: base = 36; break;
        case 236: base = 216; break;
        case 237: base = 41; break;
        case 238: base = 93; break;
        case 239: base = 121; break;
        case 240: base = 246; break;
        case 241: base = 231; break;
        case 242: base = 51; break;
        case 243: base = 200; break;
        case 244: base = 232; break;
        case 245: base = 50; break;
        case 246: base = 52; break;
        case 247: base = 116; break;
        case 248: base = 173; break;
        case 249: base = 185; break;
        case 250: base = 23; break;
        case 251: base = 213; break;
        case 252: base = 105; break;
        case 253: base = 92; break;
        case 254: base = 241; break;
        default: base = 132; break;
      }
      // evenKey comes from the low byte of seed ^ key and oddKey from the next byte, each minus
      // base and wrapped into 0..255; for example a low byte of 16 with base 70 gives 16 - 70 =
      // -54, plus 256 = 202.
      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - base;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - base;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions use separate running keys. After each character, its key is rotated
      // right by 3 within 8 bits and XORed with the decoded character, so each result depends on
      // the earlier characters of the same parity; for example a key of 1 rotates to 32.
      for (int pos = 0; pos < chars.length; pos++) {
        if (pos % 2 == 0) {
          chars[pos] = (char) (chars[pos] ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
        }
        else {
          chars[pos] = (char) (chars[pos] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
        }
      }
      decryptedStrings[slot] = new String(chars).intern();
    }
    return decryptedStrings[slot];
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged without being
    // wrapped; the RuntimeException return type never produces a value and only lets callers write
    // throw sneakyThrow(e).
    throw (T) thrown;
  }
}
