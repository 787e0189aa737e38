/*
 * Builds, in its constructor, a q holding a title and at most one Z item wired to an action
 * runnable, then hands that q, the given k and a renderer function over V to reflective calls on
 * this instance. It also holds static helpers that read the focused DialogWrapper, close it, turn
 * an action id into a runnable, and pick a project DataContext. Almost every step calls
 * invokeUnwrapped with a Method from f.d and an argument array from f.a. Each call gets its own
 * long key, made by XOR-ing the caller's callKey with a constant. Keys often travel as a 16-bit
 * high part and a 48-bit low part that are rebuilt with shifts. Shared state is two static arrays
 * that decodeString4 reads and fills, plus a logger. Throwables are passed on unchecked through
 * rethrow, except in n, which logs Exceptions.
 */
package com.intellij.ide.W.W.W;

import com.intellij.ide.DataManager;
import com.intellij.ide.W.W.V;
import com.intellij.ide.W.W.Wh;
import com.intellij.ide.W.W.Wr;
import com.intellij.ide.W.k;
import com.intellij.openapi.actionSystem.ActionManager;
import com.intellij.openapi.actionSystem.ActionUiKind;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.ex.ActionUtil;
import com.intellij.openapi.actionSystem.impl.SimpleDataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.project.ProjectManager;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.wm.WindowManager;
import com.intellij.util.PlatformUtils;
import com.jetbrains.codeWithMe.model.f;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The constructor keeps no instance fields of its own; the reflective calls that pass this as
 * target are its only writes to the instance here, while the three static fields below are shared
 * by every instance.
 */
class o extends l implements WF {
  /**
   * Assigned last in the static initializer, after both string arrays exist.
   */
  private static final Logger U;
  /**
   * Twelve packed entries filled once by the static initializer; decodeString4 reads an entry
   * through toCharArray, which copies it, so the stored strings are never changed.
   */
  private static final String[] encryptedStrings;
  /**
   * Parallel to encryptedStrings: a null slot means that index has not been decoded yet, and a
   * filled slot is reused on every later call.
   */
  private static final String[] decryptCache;

  // Unpacks the two length-prefixed blobs into the encrypted string table.
  static {
    // count runs on across both passes, so the two blobs together may yield at most 12 chunks
    // before the store into strings would throw ArrayIndexOutOfBoundsException.
    String[] strings = new String[12];
    int count = 0;
    String blob = "";
    // Only the first chunk's length comes from here; each later length is the char found right
    // after the previous chunk.
    int chunkLength = '\u001a';
    // Mixed with the per-position salt, so one pass uses the same mask for all its chunks while
    // the salt varies by position.
    int mask = 29;
    for (int pass = 0; pass < 2; pass++) {
      int position = 0;
      while (true) {
        char[] chars = blob.substring(position, position + chunkLength).toCharArray();
        int index = 0;
        do {
          int salt;
          // The salt cycles with period 7 over positions within a chunk, restarting at each chunk:
          // position 9 uses case 2, because 9 % 7 == 2.
          switch (index % 7) {
          case 0:
            salt = 120;
            break;
          case 1:
            salt = 72;
            break;
          case 2:
            salt = 113;
            break;
          case 3:
            salt = 104;
            break;
          case 4:
            salt = 24;
            break;
          case 5:
            salt = 85;
            break;
          default:
            salt = 117;
            break;
          }
          // This is only the first layer; decodeString4 applies a second, key-dependent layer when
          // an entry is requested.
          chars[index] = (char) (chars[index] ^ (mask ^ salt));
          index++;
        } while (index < chars.length);
        strings[count++] = new String(chars).intern();
        position += chunkLength;
        // A chunk that ends exactly at the end of the blob finishes the pass; otherwise the next
        // char is read as a length prefix and skipped.
        if (position >= blob.length()) {
          break;
        }
        chunkLength = blob.charAt(position);
        position++;
      }
      // These values are set at the end of a pass, so pass 0 uses the values from before the loop
      // and pass 1 uses these; after pass 1 they are set again but no longer read.
      blob = "";
      chunkLength = '\u0015';
      mask = 119;
    }
    encryptedStrings = strings;
    decryptCache = new String[12];
    U = Logger.getInstance(o.class);
  }

  /**
   * Each reflective call below uses a key derived from callKey, so callKey must match the one the
   * f.d and f.a lookups expect; the k and V arguments are only passed on, never inspected here.
   */
  o(@NotNull k key, @NotNull long callKey, @NotNull V remote) {
    // Java requires the super call first, so the Wr for l is read from a static field before any
    // local key exists.
    super(callKey ^ 0x6f387dec12e1L, (Wr) readStaticField(-8533933308357563670L, callKey));
    // Each derived key XORs callKey with a different constant, so every lookup below gets its own
    // key from the one caller value.
    long actionKey = callKey ^ 0x7d18aa3df4b3L;
    long textKey = callKey ^ 0x4d2f8b936d93L;
    long propertyKey = callKey ^ 0x2590a9a522daL;
    // Splits propertyKey into a 16-bit high part and a 48-bit low part: for 0x0001_0000_0000_0005
    // the high part is 1 and the low part is 5, rebuilt elsewhere as (long) high << 48 | low.
    int propertyKeyHigh = (int) (propertyKey >>> 48);
    long propertyKeyLow = propertyKey << 16 >>> 16;
    long rendererKey = callKey ^ 0x8a5dbe920eL;
    try {
      Object[] actionArgs = f.a(decodeString4(-4063170 - 29063, -4063170 - 18941, (int) callKey), actionKey);
      // A null target means a static method; a null result is allowed and leads to an empty item
      // array instead of an item.
      Runnable runnable = (Runnable) invokeUnwrapped(f.d(-8577425076632014631L, callKey), null, actionArgs);
      Z item;
      if (runnable != null) {
        // The label is fetched only when there is a runnable, so no string lookup happens for the
        // empty case.
        Object[] labelArgs = f.a(textKey, decodeString4(-4063170 - 29064, -4063170 - 16332, (int) callKey), new Object[0]);
        String label = (String) invokeUnwrapped(f.d(-8467579895876050403L, callKey), null, labelArgs);
        // The callback ignores its argument. It first makes a reflective call keyed by a fixed
        // constant rather than callKey, then runs the runnable, so that call always happens before
        // the action.
        item = new Z(label, ignored -> {
          try {
            long lambdaKey = 139317274868634L;
            long closeKey = lambdaKey ^ 0x59f5c39a8d7L;
            // Same 16/48-bit split as propertyKey, with the high part cast to short.
            Object[] closeArgs = f.a((short) (int) (closeKey >>> 48), closeKey << 16 >>> 16);
            invokeUnwrapped(f.d(-546310241773949419L, lambdaKey), null, closeArgs);
            runnable.run();
          } catch (Throwable t) {
            throw rethrow(t);
          }
        });
      } else {
        item = null;
      }
      // Holds zero or one element, matching whether a runnable was found.
      Z[] items = item != null ? new Z[]{item} : new Z[0];

      // Uses the same method as the label lookup, with another table index, to get the title.
      Object[] titleArgs = f.a(textKey, decodeString4(-4063170 - 29065, 4063170 + 2868, (int) callKey), new Object[0]);
      String title = (String) invokeUnwrapped(f.d(-8467579895876050403L, callKey), null, titleArgs);
      q content = new q(title, false, items);

      // The same method on this is called twice with a static field plus a value, first for the q
      // and then for the k; both calls share the one propertyKey split.
      Object[] contentArgs = f.a((short) propertyKeyHigh, readStaticField(-8545082198972092412L, callKey), propertyKeyLow, content);
      invokeUnwrapped(f.d(-8563054005894795173L, callKey), this, contentArgs);

      Object[] keyArgs = f.a((short) propertyKeyHigh, readStaticField(-8546873851399196309L, callKey), propertyKeyLow, key);
      invokeUnwrapped(f.d(-8563054005894795173L, callKey), this, keyArgs);

      // Both fields are read before the call that takes remote; keyFieldValue comes from the same
      // field that keyArgs used.
      Object boundValue = readStaticField(-8538624788399676504L, callKey);
      Object keyFieldValue = readStaticField(-8546873851399196309L, callKey);
      Object[] remoteArgs = f.a(remote);
      invokeUnwrapped(f.d(-8531581119978548593L, callKey), null, remoteArgs);

      // The function captures remote and sends every k lookup to remote.W, so the renderer depends
      // on remote for as long as it is kept.
      Object[] bindArgs = f.a(boundValue, keyFieldValue, rendererKey, (Function<k, String>) value -> remote.W(value));
      invokeUnwrapped(f.d(-8535803498107904776L, callKey), this, bindArgs);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Decrypts and caches the table entry selected by the first and last arguments.
  private static String decodeString4(int arg1, int arg2, int key) {
    // The table index comes from arg1 XOR (key ^ 0x5ae); the same key also drives the decoding
    // below, so a caller must pass matching arg1, arg2 and key.
    int n = key ^ 0x5ae;
    arg1 ^= n;
    // Keeps the low 16 bits, giving 0 to 65535, but only 0 to 11 address the tables, so any other
    // result throws ArrayIndexOutOfBoundsException.
    arg1 = arg1 & 0x0000FFFF;
    // Decoding runs once per index; later calls return the cached string.
    if (decryptCache[arg1] == null) {
      char[] stringCharArray = encryptedStrings[arg1].toCharArray();
      int decryptArg1;
      // The low byte of the first stored char picks one of 256 cases; the default branch is
      // reached only for 255.
      switch (stringCharArray[0] & 0xff) {
      case 0:
        decryptArg1 = 27;
        break;
      case 1:
        decryptArg1 = 204;
        break;
      case 2:
        decryptArg1 = 197;
        break;
      case 3:
        decryptArg1 = 77;
        break;
      case 4:
        decryptArg1 = 53;
        break;
      case 5:
        decryptArg1 = 218;
        break;
      case 6:
        decryptArg1 = 202;
        break;
      case 7:
        decryptArg1 = 148;
        break;
      case 8:
        decryptArg1 = 105;
        break;
      case 9:
        decryptArg1 = 46;
        break;
      case 10:
        decryptArg1 = 36;
        break;
      case 11:
        decryptArg1 = 86;
        break;
      case 12:
        decryptArg1 = 255;
        break;
      case 13:
        decryptArg1 = 144;
        break;
      case 14:
        decryptArg1 = 203;
        break;
      case 15:
        decryptArg1 = 157;
        break;
      case 16:
        decryptArg1 = 123;
        break;
      case 17:
        decryptArg1 = 2;
        break;
      case 18:
        decryptArg1 = 230;
        break;
      case 19:
        decryptArg1 = 13;
        break;
      case 20:
        decryptArg1 = 74;
        break;
      case 21:
        decryptArg1 = 153;
        break;
      case 22:
        decryptArg1 = 108;
        break;
      case 23:
        decryptArg1 = 199;
        break;
      case 24:
        decryptArg1 = 73;
        break;
      case 25:
        decryptArg1 = 68;
        break;
      case 26:
        decryptArg1 = 159;
        break;
      case 27:
        decryptArg1 = 103;
        break;
      case 28:
        decryptArg1 = 150;
        break;
      case 29:
        decryptArg1 = 91;
        break;
      case 30:
        decryptArg1 = 179;
        break;
      case 31:
        decryptArg1 = 213;
        break;
      case 32:
        decryptArg1 = 37;
        break;
      case 33:
        decryptArg1 = 132;
        break;
      case 34:
        decryptArg1 = 98;
        break;
      case 35:
        decryptArg1 = 246;
        break;
      case 36:
        decryptArg1 = 191;
        break;
      case 37:
        decryptArg1 = 118;
        break;
      case 38:
        decryptArg1 = 15;
        break;
      case 39:
        decryptArg1 = 17;
        break;
      case 40:
        decryptArg1 = 59;
        break;
      case 41:
        decryptArg1 = 94;
        break;
      case 42:
        decryptArg1 = 80;
        break;
      case 43:
        decryptArg1 = 16;
        break;
      case 44:
        decryptArg1 = 24;
        break;
      case 45:
        decryptArg1 = 83;
        break;
      case 46:
        decryptArg1 = 66;
        break;
      case 47:
        decryptArg1 = 252;
        break;
      case 48:
        decryptArg1 = 228;
        break;
      case 49:
        decryptArg1 = 236;
        break;
      case 50:
        decryptArg1 = 141;
        break;
      case 51:
        decryptArg1 = 250;
        break;
      case 52:
        decryptArg1 = 242;
        break;
      case 53:
        decryptArg1 = 154;
        break;
      case 54:
        decryptArg1 = 182;
        break;
      case 55:
        decryptArg1 = 79;
        break;
      case 56:
        decryptArg1 = 71;
        break;
      case 57:
        decryptArg1 = 87;
        break;
      case 58:
        decryptArg1 = 85;
        break;
      case 59:
        decryptArg1 = 38;
        break;
      case 60:
        decryptArg1 = 163;
        break;
      case 61:
        decryptArg1 = 58;
        break;
      case 62:
        decryptArg1 = 241;
        break;
      case 63:
        decryptArg1 = 4;
        break;
      case 64:
        decryptArg1 = 189;
        break;
      case 65:
        decryptArg1 = 160;
        break;
      case 66:
        decryptArg1 = 81;
        break;
      case 67:
        decryptArg1 = 234;
        break;
      case 68:
        decryptArg1 = 184;
        break;
      case 69:
        decryptArg1 = 188;
        break;
      case 70:
        decryptArg1 = 205;
        break;
      case 71:
        decryptArg1 = 62;
        break;
      case 72:
        decryptArg1 = 69;
        break;
      case 73:
        decryptArg1 = 174;
        break;
      case 74:
        decryptArg1 = 186;
        break;
      case 75:
        decryptArg1 = 18;
        break;
      case 76:
        decryptArg1 = 233;
        break;
      case 77:
        decryptArg1 = 92;
        break;
      case 78:
        decryptArg1 = 47;
        break;
      case 79:
        decryptArg1 = 55;
        break;
      case 80:
        decryptArg1 = 9;
        break;
      case 81:
        decryptArg1 = 180;
        break;
      case 82:
        decryptArg1 = 115;
        break;
      case 83:
        decryptArg1 = 125;
        break;
      case 84:
        decryptArg1 = 166;
        break;
      case 85:
        decryptArg1 = 171;
        break;
      case 86:
        decryptArg1 = 20;
        break;
      case 87:
        decryptArg1 = 34;
        break;
      case 88:
        decryptArg1 = 225;
        break;
      case 89:
        decryptArg1 = 48;
        break;
      case 90:
        decryptArg1 = 129;
        break;
      case 91:
        decryptArg1 = 169;
        break;
      case 92:
        decryptArg1 = 226;
        break;
      case 93:
        decryptArg1 = 88;
        break;
      case 94:
        decryptArg1 = 200;
        break;
      case 95:
        decryptArg1 = 41;
        break;
      case 96:
        decryptArg1 = 102;
        break;
      case 97:
        decryptArg1 = 231;
        break;
      case 98:
        decryptArg1 = 107;
        break;
      case 99:
        decryptArg1 = 45;
        break;
      case 100:
        decryptArg1 = 146;
        break;
      case 101:
        decryptArg1 = 33;
        break;
      case 102:
        decryptArg1 = 183;
        break;
      case 103:
        decryptArg1 = 7;
        break;
      case 104:
        decryptArg1 = 181;
        break;
      case 105:
        decryptArg1 = 54;
        break;
      case 106:
        decryptArg1 = 5;
        break;
      case 107:
        decryptArg1 = 165;
        break;
      case 108:
        decryptArg1 = 130;
        break;
      case 109:
        decryptArg1 = 139;
        break;
      case 110:
        decryptArg1 = 111;
        break;
      case 111:
        decryptArg1 = 60;
        break;
      case 112:
        decryptArg1 = 220;
        break;
      case 113:
        decryptArg1 = 120;
        break;
      case 114:
        decryptArg1 = 31;
        break;
      case 115:
        decryptArg1 = 253;
        break;
      case 116:
        decryptArg1 = 97;
        break;
      case 117:
        decryptArg1 = 244;
        break;
      case 118:
        decryptArg1 = 187;
        break;
      case 119:
        decryptArg1 = 243;
        break;
      case 120:
        decryptArg1 = 23;
        break;
      case 121:
        decryptArg1 = 110;
        break;
      case 122:
        decryptArg1 = 195;
        break;
      case 123:
        decryptArg1 = 177;
        break;
      case 124:
        decryptArg1 = 128;
        break;
      case 125:
        decryptArg1 = 126;
        break;
      case 126:
        decryptArg1 = 76;
        break;
      case 127:
        decryptArg1 = 251;
        break;
      case 128:
        decryptArg1 = 131;
        break;
      case 129:
        decryptArg1 = 95;
        break;
      case 130:
        decryptArg1 = 142;
        break;
      case 131:
        decryptArg1 = 245;
        break;
      case 132:
        decryptArg1 = 164;
        break;
      case 133:
        decryptArg1 = 194;
        break;
      case 134:
        decryptArg1 = 249;
        break;
      case 135:
        decryptArg1 = 192;
        break;
      case 136:
        decryptArg1 = 211;
        break;
      case 137:
        decryptArg1 = 29;
        break;
      case 138:
        decryptArg1 = 127;
        break;
      case 139:
        decryptArg1 = 49;
        break;
      case 140:
        decryptArg1 = 51;
        break;
      case 141:
        decryptArg1 = 89;
        break;
      case 142:
        decryptArg1 = 239;
        break;
      case 143:
        decryptArg1 = 122;
        break;
      case 144:
        decryptArg1 = 61;
        break;
      case 145:
        decryptArg1 = 212;
        break;
      case 146:
        decryptArg1 = 240;
        break;
      case 147:
        decryptArg1 = 185;
        break;
      case 148:
        decryptArg1 = 39;
        break;
      case 149:
        decryptArg1 = 247;
        break;
      case 150:
        decryptArg1 = 100;
        break;
      case 151:
        decryptArg1 = 134;
        break;
      case 152:
        decryptArg1 = 238;
        break;
      case 153:
        decryptArg1 = 133;
        break;
      case 154:
        decryptArg1 = 198;
        break;
      case 155:
        decryptArg1 = 219;
        break;
      case 156:
        decryptArg1 = 135;
        break;
      case 157:
        decryptArg1 = 106;
        break;
      case 158:
        decryptArg1 = 221;
        break;
      case 159:
        decryptArg1 = 90;
        break;
      case 160:
        decryptArg1 = 223;
        break;
      case 161:
        decryptArg1 = 116;
        break;
      case 162:
        decryptArg1 = 229;
        break;
      case 163:
        decryptArg1 = 32;
        break;
      case 164:
        decryptArg1 = 140;
        break;
      case 165:
        decryptArg1 = 162;
        break;
      case 166:
        decryptArg1 = 109;
        break;
      case 167:
        decryptArg1 = 145;
        break;
      case 168:
        decryptArg1 = 99;
        break;
      case 169:
        decryptArg1 = 52;
        break;
      case 170:
        decryptArg1 = 11;
        break;
      case 171:
        decryptArg1 = 121;
        break;
      case 172:
        decryptArg1 = 152;
        break;
      case 173:
        decryptArg1 = 65;
        break;
      case 174:
        decryptArg1 = 70;
        break;
      case 175:
        decryptArg1 = 155;
        break;
      case 176:
        decryptArg1 = 124;
        break;
      case 177:
        decryptArg1 = 75;
        break;
      case 178:
        decryptArg1 = 216;
        break;
      case 179:
        decryptArg1 = 190;
        break;
      case 180:
        decryptArg1 = 3;
        break;
      case 181:
        decryptArg1 = 26;
        break;
      case 182:
        decryptArg1 = 101;
        break;
      case 183:
        decryptArg1 = 151;
        break;
      case 184:
        decryptArg1 = 64;
        break;
      case 185:
        decryptArg1 = 193;
        break;
      case 186:
        decryptArg1 = 210;
        break;
      case 187:
        decryptArg1 = 43;
        break;
      case 188:
        decryptArg1 = 8;
        break;
      case 189:
        decryptArg1 = 156;
        break;
      case 190:
        decryptArg1 = 248;
        break;
      case 191:
        decryptArg1 = 136;
        break;
      case 192:
        decryptArg1 = 42;
        break;
      case 193:
        decryptArg1 = 93;
        break;
      case 194:
        decryptArg1 = 168;
        break;
      case 195:
        decryptArg1 = 72;
        break;
      case 196:
        decryptArg1 = 254;
        break;
      case 197:
        decryptArg1 = 84;
        break;
      case 198:
        decryptArg1 = 12;
        break;
      case 199:
        decryptArg1 = 227;
        break;
      case 200:
        decryptArg1 = 1;
        break;
      case 201:
        decryptArg1 = 113;
        break;
      case 202:
        decryptArg1 = 137;
        break;
      case 203:
        decryptArg1 = 215;
        break;
      case 204:
        decryptArg1 = 6;
        break;
      case 205:
        decryptArg1 = 50;
        break;
      case 206:
        decryptArg1 = 0;
        break;
      case 207:
        decryptArg1 = 172;
        break;
      case 208:
        decryptArg1 = 232;
        break;
      case 209:
        decryptArg1 = 149;
        break;
      case 210:
        decryptArg1 = 235;
        break;
      case 211:
        decryptArg1 = 222;
        break;
      case 212:
        decryptArg1 = 67;
        break;
      case 213:
        decryptArg1 = 119;
        break;
      case 214:
        decryptArg1 = 14;
        break;
      case 215:
        decryptArg1 = 158;
        break;
      case 216:
        decryptArg1 = 214;
        break;
      case 217:
        decryptArg1 = 82;
        break;
      case 218:
        decryptArg1 = 207;
        break;
      case 219:
        decryptArg1 = 78;
        break;
      case 220:
        decryptArg1 = 104;
        break;
      case 221:
        decryptArg1 = 117;
        break;
      case 222:
        decryptArg1 = 112;
        break;
      case 223:
        decryptArg1 = 19;
        break;
      case 224:
        decryptArg1 = 57;
        break;
      case 225:
        decryptArg1 = 143;
        break;
      case 226:
        decryptArg1 = 21;
        break;
      case 227:
        decryptArg1 = 10;
        break;
      case 228:
        decryptArg1 = 44;
        break;
      case 229:
        decryptArg1 = 173;
        break;
      case 230:
        decryptArg1 = 40;
        break;
      case 231:
        decryptArg1 = 96;
        break;
      case 232:
        decryptArg1 = 237;
        break;
      case 233:
        decryptArg1 = 147;
        break;
      case 234:
        decryptArg1 = 22;
        break;
      case 235:
        decryptArg1 = 167;
        break;
      case 236:
        decryptArg1 = 28;
        break;
      case 237:
        decryptArg1 = 224;
        break;
      case 238:
        decryptArg1 = 25;
        break;
      case 239:
        decryptArg1 = 201;
        break;
      case 240:
        decryptArg1 = 217;
        break;
      case 241:
        decryptArg1 = 30;
        break;
      case 242:
        decryptArg1 = 35;
        break;
      case 243:
        decryptArg1 = 138;
        break;
      case 244:
        decryptArg1 = 175;
        break;
      case 245:
        decryptArg1 = 178;
        break;
      case 246:
        decryptArg1 = 161;
        break;
      case 247:
        decryptArg1 = 209;
        break;
      case 248:
        decryptArg1 = 206;
        break;
      case 249:
        decryptArg1 = 63;
        break;
      case 250:
        decryptArg1 = 114;
        break;
      case 251:
        decryptArg1 = 208;
        break;
      case 252:
        decryptArg1 = 176;
        break;
      case 253:
        decryptArg1 = 56;
        break;
      case 254:
        decryptArg1 = 196;
        break;
      default:
        decryptArg1 = 170;
      }
      // An alias, not a copy: decoding overwrites the array from toCharArray in place.
      char[] decryptedStringCharArray = stringCharArray;
      int n1;
      int n2 = n1 = arg2 ^ key;
      // key1 is the low byte of arg2 ^ key minus the chosen value, wrapped into 0 to 255: a low
      // byte of 10 minus 30 gives -20, corrected to 236.
      int key1 = n2 & 0x000000FF;
      key1 -= decryptArg1;
      if (key1 < 0) {
        key1 += 256;
      }
      // key2 is built the same way from bits 8 to 15 of the same value.
      int key2 = n1 & 0x0000FFFF;
      key2 >>>= 8;
      key2 -= decryptArg1;
      if (key2 < 0) {
        key2 += 256;
      }

      int ii = 0;
      while (ii < decryptedStringCharArray.length) {
        // Even positions use key1 and odd positions use key2, so the two keys advance
        // independently.
        if ((ii % 2) == 0) {
          decryptedStringCharArray[ii] = (char) ((int) decryptedStringCharArray[ii] ^ key1);
          // Rotates right by 3 within a byte, then mixes in the decoded char, so each key depends
          // on all earlier output at its parity: key 1 rotates to 32 before the mix.
          key1 = (key1 >>> 3) | (key1 << 5);
          key1 ^= (int) decryptedStringCharArray[ii];
          // Needed because << 5 can set bits above 7; masking keeps the key a single byte.
          key1 &= 0x000000FF;
        } else {
          decryptedStringCharArray[ii] = (char) ((int) decryptedStringCharArray[ii] ^ key2);
          key2 = (key2 >>> 3) | (key2 << 5);
          key2 ^= (int) decryptedStringCharArray[ii];
          key2 &= 0x000000FF;
        }
        ii++;
      }
      // Interned and stored, so the cache holds the decoded text, not the packed one.
      decryptCache[arg1] = new String(decryptedStringCharArray).intern();
    }

    return decryptCache[arg1];
  }

  /**
   * Gives null when x.n() is non-zero and the focused DialogWrapper is not a Wh, which includes no
   * focused dialog at all, since instanceof fails on null. Otherwise it returns the boolean from a
   * reflective call on that dialog.
   */
  @Nullable
  private static Boolean W(long callKey) {
    try {
      long argKey = callKey ^ 0x5964d9d6afcbL;
      // Only whether this value is zero matters anywhere in this class.
      int n = x.n();
      DialogWrapper dialog = DialogWrapper.findInstanceFromFocus();
      if (n != 0 && !(dialog instanceof Wh)) {
        return null;
      }
      Wh focusedDialog = (Wh) dialog;
      Object[] args = f.a(argKey);
      // The result is unboxed to boolean and then boxed again on return.
      boolean value = (Boolean) invokeUnwrapped(f.d(5289995995975087824L, callKey), focusedDialog, args);
      return value;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Closes the focused DialogWrapper unless a reflective check returns exactly Boolean.FALSE; null
   * or TRUE from that check lets the close go ahead.
   */
  private static void W_3(short keyHigh, long keyLow) {
    try {
      // Rebuilds the 64-bit key from the 16-bit high part and the low 48 bits of keyLow, undoing
      // the split that callers perform.
      long callKey = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long argKey = callKey ^ 0x5bab297919cbL;
      int n = x.n();
      Object[] args = f.a(argKey);
      Boolean active = (Boolean) invokeUnwrapped(f.d(5817926098604790961L, callKey), null, args);
      if (Boolean.FALSE.equals(active)) {
        return;
      }
      DialogWrapper dialog = DialogWrapper.findInstanceFromFocus();
      // The exit code defaults to x.n(); a positive keyLow switches it to OK_EXIT_CODE, and in
      // that case a non-zero n with no focused dialog returns quietly.
      int exitCode = n;
      if (keyLow > 0L) {
        if (n != 0 && dialog == null) return;
        exitCode = DialogWrapper.OK_EXIT_CODE;
      }

      dialog.close(exitCode, true);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Resolves a runnable for the given action id; failures are logged and yield null.
  @Nullable
  private static Runnable n(@NotNull String actionId, long callKey) {
    // The inner catch takes only Exception, logging it through a Logger read from a static field
    // and returning null; an Error skips that catch and reaches the outer rethrow.
    try {
      long argKey = callKey ^ 0x47c6b6181cccL;
      // Splits argKey into the (short, long) pair that W(String, short, long) and W_3 take and
      // rebuild.
      int keyHigh = (int) (argKey >>> 48);
      long keyLow = argKey << 16 >>> 16;
      try {
        // The argument order (id, high, low) matches the parameter order of W(String, short, long)
        // below.
        Object[] args = f.a(actionId, (short) keyHigh, keyLow);
        return (Runnable) invokeUnwrapped(f.d(8960703597770587679L, callKey), null, args);
      } catch (Exception e) {
        ((Logger) readStaticField(8960756636558377915L, callKey)).error(e);
        return null;
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Turns an action id into a deferred runnable, or returns null when the key's sign, the
   * platform, a reflective activity check, the data context or the action's presentation rules it
   * out.
   */
  @Nullable
  private static Runnable W(@NotNull String actionId, short keyHigh, long keyLow) {
    try {
      // keyHigh is negative exactly when bit 63 of the rebuilt key is set, and that sign picks
      // several branches below.
      long callKey = (long) keyHigh << 48 | keyLow << 16 >>> 16;
      long activeKey = callKey ^ 0x789fc20929e0L;
      long contextKey = callKey ^ 0x56d35536c248L;
      int n = x.n();
      // With a non-negative keyHigh, a missing Application returns null before any service is
      // touched.
      if (keyHigh >= 0 && ApplicationManager.getApplication() == null) {
        return null;
      }
      // On a JetBrains Client the method returns null whenever keyLow is positive and n is
      // non-zero; in every other case the flag stays as set here, unless that branch replaces it
      // with the reflective check, where only an explicit FALSE skips.
      boolean skip = PlatformUtils.isJetBrainsClient();
      if (keyLow > 0L && n != 0) {
        if (skip) {
          return null;
        }
        Object[] activeArgs = f.a(activeKey);
        Boolean active = (Boolean) invokeUnwrapped(f.d(6959837971736437914L, callKey), null, activeArgs);
        skip = Boolean.FALSE.equals(active);
      }
      if (skip) {
        return null;
      }
      // getAction returns null for an unknown id, and that is checked only on the non-negative
      // keyHigh path.
      AnAction action = ActionManager.getInstance().getAction(actionId);
      Object contextSource = action;
      // For a non-negative keyHigh the DataContext comes from a reflective call, not from the
      // action.
      if (keyHigh >= 0) {
        if (action == null) {
          return null;
        }
        Object[] contextArgs = f.a(contextKey);
        contextSource = invokeUnwrapped(f.d(6960009719892775784L, callKey), null, contextArgs);
      }
      DataContext context = (DataContext) contextSource;
      if (context == null) {
        return null;
      }
      // The event has no input event and ActionUiKind.NONE; its place string comes from the
      // decoded table.
      AnActionEvent event = AnActionEvent.createEvent(action, context, null,
        decodeString4(-471589860 - -19119, -471589860 - -1634, (int) callKey), ActionUiKind.NONE, null);
      // The presentation is checked when keyHigh is negative or n is non-zero, but refreshed by
      // updateAction only for a non-negative keyHigh.
      if (keyHigh < 0 || n != 0) {
        if (keyHigh >= 0) {
          ActionUtil.updateAction(action, event);
        }
        if (!event.getPresentation().isEnabledAndVisible()) return null;
      }

      // The action runs only when the runnable is invoked, and each run reuses this one prepared
      // event.
      return () -> ActionUtil.performAction(action, event);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Picks a project for a DataContext from the most recently focused window. With a positive
   * callKey and a non-zero x.n() it falls back to the first open project and returns null if none
   * is open.
   */
  private static @Nullable DataContext W_4(long callKey) {
    int n = x.n();
    Window activeWindow = WindowManager.getInstance().getMostRecentFocusedWindow();
    Project project;
    if (n == 0) {
      project = (Project) activeWindow;
    } else {
      // The project is read from the window's DataContext through CommonDataKeys.PROJECT, giving
      // null when no window has focus.
      project = activeWindow != null ? CommonDataKeys.PROJECT.getData(DataManager.getInstance().getDataContext(activeWindow)) : null;
    }

    if (callKey > 0L && n != 0 && project == null) {
      Project[] openProjects = ProjectManager.getInstance().getOpenProjects();
      if (openProjects.length == 0) {
        return null;
      }
      project = openProjects[0];
    }

    // A disposed project gives null instead of a context.
    if (n != 0 && project.isDisposed()) {
      return null;
    }

    // Builds a context that carries only this project.
    return SimpleDataContext.getProjectContext(project);
  }

  /**
   * Calls get(null) on what f.c returns for the id and key, and passes any Throwable on unchecked
   * through rethrow.
   */
  private static Object readStaticField(long fieldId, long callKey) {
    try {
      return f.c(fieldId, callKey).get(null);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Invokes reflectively and rethrows what the target itself threw.
  private static Object invokeUnwrapped(Method method, Object target, Object[] args) throws Throwable {
    // A null target is used for static methods. Unwrapping means callers, such as the logging in
    // n, see the target's own exception rather than InvocationTargetException.
    try {
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so it never fails at run time; the RuntimeException return type
    // lets call sites write throw rethrow(t), which satisfies the compiler's return checks even
    // though this method never returns.
    throw (T) thrown;
  }
}
