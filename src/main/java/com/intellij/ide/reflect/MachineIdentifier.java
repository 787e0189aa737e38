/*
 * Assembles a machine descriptor string from an optional hashed, anonymized machine id and a
 * virtual-machine verdict, and reads hardware name and vendor pairs from the operating system to
 * reach that verdict. Callees are reached through invoke, which resolves a Method from a numeric
 * id and the caller's seed, so each seed value must be passed through unchanged or XORed with the
 * same constants the code uses. getPlatformInfo picks one of three readers by operating system and
 * turns any reader failure into null. When ControlFlags.current() returns null, the null checks
 * and several matching steps are skipped. Literal text comes from decodeString, which decodes
 * entries of a table that the static initializer fills once.
 */
package com.intellij.ide.reflect;

import com.intellij.internal.statistic.eventLog.fus.MachineIdManager;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.util.Pair;
import com.intellij.util.system.OS;
import com.jetbrains.codeWithMe.model.ReflectBridge;
import com.sun.jna.Native;
import com.sun.jna.platform.mac.IOKit;
import com.sun.jna.platform.mac.IOKitUtil;
import com.sun.jna.platform.win32.COM.WbemcliUtil;
import com.sun.jna.platform.win32.Ole32;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Builds an anonymized machine descriptor and detects virtual machines
 * from the hardware information reported by the platform.
 */
final class MachineIdentifier {
  /**
   * Created last in the static initializer, after both string tables are ready.
   */
  private static final Logger LOG;
  /**
   * Holds the 27 raw segments that the static initializer splits out and XORs; decodeString reads
   * an entry only the first time its index is requested.
   */
  private static final String[] strings;
  /**
   * Holds finished decodeString results in the same 27 slots as strings; a slot stays null until
   * its first decode.
   */
  private static final String[] cache;

  static {
    // Sized for the 27 segments that the two blocks are expected to yield in total; the count goes
    // up once per segment.
    String[] table = new String[27];
    int count = 0;
    String[] blocks = {"", ""};
    // The first segment's length in each block comes from this array, and every later segment's
    // length is read from the data itself.
    char[] firstLengths = {'\u0019', '\n'};
    int[] blockKeys = {52, 16};
    // Block b uses data blocks[b], its first length firstLengths[b] and its key blockKeys[b], so
    // all three arrays must keep the same order.
    for (int block = 0; block < blocks.length; block++) {
      String data = blocks[block];
      int length = data.length();
      int segmentLength = firstLengths[block];
      int pos = -1;
      while (true) {
        pos++;
        // pos points at the first char of the segment, because the pre-increment skips the length
        // char that was just read (or moves from -1 to 0 at the start of a block).
        char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
        int i = 0;
        do {
          int mask;
          // The mask cycles through seven values by position in the segment: chars 0 and 7 use 38,
          // chars 1 and 8 use 55, and so on.
          switch (i % 7) {
            case 0: mask = 38; break;
            case 1: mask = 55; break;
            case 2: mask = 42; break;
            case 3: mask = 123; break;
            case 4: mask = 98; break;
            case 5: mask = 66; break;
            default: mask = 111; break;
          }
          // Each char is XORed with the block key combined with the position mask; for block 0 at
          // position 0 that is 52 ^ 38 = 18.
          chars[i] = (char) (chars[i] ^ (blockKeys[block] ^ mask));
          i++;
        } while (i < chars.length);
        // Segments are numbered across both blocks in order, so block 1's first segment takes the
        // index right after block 0's last.
        table[count++] = new String(chars).intern();
        // each following segment is prefixed with its length
        pos += segmentLength;
        // A block ends when the next length char would lie at or past the end of its data.
        if (pos >= length) break;
        segmentLength = data.charAt(pos);
      }
    }
    strings = table;
    cache = new String[27];
    LOG = Logger.getInstance(MachineIdentifier.class);
  }

  /**
   * Returns the VM prefix followed by the id part; any Throwable, checked or not, is rethrown
   * unchanged through sneakyThrow.
   */
  static String buildMachineDescriptor(String machineId, long seed) {
    try {
      // This derived seed is passed as the argument to the VM check, while the unmodified seed is
      // still used to resolve the method.
      long vmSeed = seed ^ 0x74c5533d9d70L;
      // the id is only validated, anonymized and hashed while the runtime flags are present
      String[] flags = ControlFlags.current();
      if (flags != null) {
        // An empty id is rejected before anonymizing, with a message that decodeString produces.
        if (machineId.isEmpty()) {
          throw new IllegalArgumentException(
            decodeString(2134606020 + (char) -25046, 2134606020 + (char) -30236, (int) seed));
        }
        // From here on machineId holds the anonymized form, and that form is the input to both the
        // null check and the hash below.
        machineId = MachineIdManager.INSTANCE.getAnonymizedMachineId(machineId);
      }

      String h = machineId;
      if (flags != null) {
        // When the anonymizer returns null, a decoded constant becomes the id part instead of a
        // hash.
        if (machineId == null) {
          h = decodeString(2134606020 + (char) -25045, -2134606020 - 32734, (int) seed);
        } else {
          // The inner static call takes the UTF-8 bytes of the id, and the outer no-argument call
          // runs on the object it returns; its String result becomes the id part.
          h = (String) invoke(
            4367824403057371441L,
            invoke(4523419099117488206L, null, ReflectBridge.args(machineId.getBytes(StandardCharsets.UTF_8)), seed),
            ReflectBridge.emptyArgs(),
            seed);
        }
      }

      // The boolean this returns picks which of two decoded prefixes starts the descriptor.
      boolean vm = (boolean) invoke(
        4523501178096812771L,
        null,
        ReflectBridge.args(vmSeed),
        seed);
      String v = vm
                 ? decodeString(2134606020 + (char) -25048, 2134606020 + (char) -7490, (int) seed)
                 : decodeString(2134606020 + (char) -25047, -2134606020 + -(char) -7034, (int) seed);

      // With no flags, h is the caller's machineId as passed, so the result is only the prefix
      // plus the raw id.
      return v + h;
    }
    catch (Throwable t) {
      // sneakyThrow always throws, and the throw keyword here only tells the compiler that the
      // method ends.
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns true when the platform's name or vendor matches one of several decoded lists or prefix
   * rules, checked in a fixed order.
   */
  private static boolean isVirtualMachine(long seed) {
    try {
      String[] flags = ControlFlags.current();
      // The derived seed is the argument of the platform query; a null pair means that no hardware
      // information could be read.
      final Pair<String, String> p = (Pair<String, String>) invoke(
        -6649623332917409608L,
        null,
        ReflectBridge.args(seed ^ 0x6fee3e74ddafL),
        seed);
      // With flags present, missing hardware information counts as not a VM rather than an error.
      if (flags != null && p == null) return false;

      final String name = flags == null ? (String) (Object) p : p.first;
      final String vendor = p.second;

      // A collection is built from six decoded names, and a membership method resolved by id is
      // then called on it with the platform name.
      boolean isVm = (boolean) invoke(
        -6766792699453303482L,
        invoke(
          -6649695781499272964L,
          null,
          ReflectBridge.args(
            decodeString(738317310 - 20580, -738317310 - -2157, (int) seed),
            decodeString(738317310 - 20579, 738317310 - 18610, (int) seed),
            decodeString(738317310 - 20582, -738317310 - 569, (int) seed),
            decodeString(738317310 - 20581, 738317310 - 20177, (int) seed),
            decodeString(738317310 - 20584, 738317310 + 2777, (int) seed),
            decodeString(738317310 - 20583, -738317310 - -6196, (int) seed)),
          seed),
        ReflectBridge.args(name),
        seed);
      // Without flags the verdict rests on the name check alone; with flags a positive match
      // returns at once.
      if (flags == null || isVm) return isVm;

      // Same pattern as the name check, but with four decoded values tested against the vendor.
      isVm = (boolean) invoke(
        -6766792699453303482L,
        invoke(
          -6650042193192807525L,
          null,
          ReflectBridge.args(
            decodeString(738317310 - 20586, 738317310 - 15080, (int) seed),
            decodeString(738317310 - 20585, -738317310 - -4621, (int) seed),
            decodeString(738317310 - 20588, 738317310 - 3477, (int) seed),
            decodeString(738317310 - 20587, -738317310 - -18444, (int) seed)),
          seed),
        ReflectBridge.args(vendor),
        seed);
      // Reaching the lines below needs flags and no match in either list.
      if (flags == null || isVm) return isVm;

      // For a seed of zero or below, only the name prefix is tested and the vendor rules are
      // skipped.
      if (seed <= 0L) {
        return name.startsWith(decodeString(738317310 - 20590, 738317310 + 7697, (int) seed));
      }
      // Every remaining rule uses startsWith or contains, so the name and vendor must hold at
      // least those decoded strings as prefixes or substrings.
      if (name.startsWith(decodeString(738317310 - 20590, 738317310 + 7697, (int) seed)) &&
          vendor.startsWith(decodeString(738317310 - 20589, 738317310 + 1852, (int) seed))) {
        return true;
      }
      if (name.startsWith(decodeString(738317310 - 20592, 738317310 + 7556, (int) seed))) {
        if (vendor.startsWith(decodeString(738317310 - 20591, -738317310 - -21459, (int) seed))) return true;
        if (vendor.contains(decodeString(738317310 - 20594, -738317310 - -13751, (int) seed))) return true;
      }
      // If no earlier rule matched, the last vendor prefix alone decides the result.
      return vendor.startsWith(decodeString(738317310 - 20593, -738317310 - 10637, (int) seed));
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Returns a name and vendor pair for the current operating system, or null when that system has
   * no reader or the reader fails.
   */
  private static Pair<String, String> getPlatformInfo(long seed) {
    try {
      // Each reader receives its own seed, made by XORing the shared seed with a constant of its
      // own.
      long windowsSeed = seed ^ 0x51bfa9f8a8e8L;
      long macSeed = seed ^ 0x43951cdfa4aeL;
      // The macOS seed is split into its top 16 bits and its lower 48 bits; for example
      // 0x0001000000000005 gives high 1 and low 5, and queryIoKitPair joins them back together.
      int macSeedHigh = (int) (macSeed >>> 48);
      long macSeedLow = macSeed << 16 >>> 16;
      long linuxSeed = seed ^ 0x45766c97490bL;
      try {
        // dispatch on OS.CURRENT
        int osCode = ((int[]) ReflectBridge.field(9086532848837982269L, seed).get(null))[OS.CURRENT.ordinal()];
        // Code 1 selects the WMI reader, 2 the IOKit reader and 3 the file reader; any other code
        // returns null.
        switch (osCode) {
          case 1:
            return (Pair<String, String>) invoke(9087769559625881129L, null, ReflectBridge.args(windowsSeed), seed);
          case 2:
            return (Pair<String, String>) invoke(
              9087820303360224405L,
              null,
              ReflectBridge.args((short) macSeedHigh, macSeedLow),
              seed);
          case 3:
            return (Pair<String, String>) invoke(9087870689228456567L, null, ReflectBridge.args(linuxSeed), seed);
          default:
            return null;
        }
      }
      catch (Throwable t) {
        ((Logger) ReflectBridge.field(9087981327914725524L, seed).get(null)).debug(t);
        return null;
      }
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Reads two properties of the first WMI result.
  private static Pair<String, String> queryWmiPair(long seed) throws Exception {
    try {
      // Flags decide whether an empty result or a non-String value returns null or goes on without
      // a check.
      String[] flags = ControlFlags.current();
      // 2 = apartment-threaded
      Ole32.INSTANCE.CoInitializeEx(null, 2);
      // The query has a decoded class name, maps its columns to WmiProperty, and is given a 2000
      // millisecond timeout.
      WbemcliUtil.WmiResult<WmiProperty> res = new WbemcliUtil.WmiQuery<>(
        decodeString(-1148304270 - 19877, -1148304270 + -(char) -16589, (int) seed),
        WmiProperty.class).execute(2000);
      // Values are read from row 0 only, so at least one row must be present whenever flags are
      // set.
      if (flags != null && res.getResultCount() <= 0) return null;
      // Each property key is a WmiProperty constant fetched from a static field by numeric id.
      Object fieldValue = flags == null
                          ? res
                          : res.getValue((WmiProperty) ReflectBridge.field(-2956764841912842485L, seed).get(null), 0);
      Object sn = res.getValue((WmiProperty) ReflectBridge.field(-2956875265200257289L, seed).get(null), 0);

      // Both values must be Strings; with flags set, a value of any other type returns null before
      // the cast.
      if (flags != null && !(fieldValue instanceof String)) return null;
      String vendor = (String) fieldValue;

      if (flags != null && !(sn instanceof String)) return null;
      String serial = (String) sn;

      // The first value is stored as the pair's first element and the serial as its second.
      return new Pair<>(vendor, serial);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Reads two byte-array properties of a matching IOKit service.
  private static Pair<String, String> queryIoKitPair(short seedHigh, long seed) {
    // Rebuilds the 64-bit seed; the short's sign extension is shifted out, and the low part is
    // masked to 48 bits, so a high of 1 and a low of 5 give 0x0001000000000005.
    long combinedSeed = ((long) seedHigh) << 48 | seed << 16 >>> 16;
    String[] flags = ControlFlags.current();
    // Only the first service matching the decoded name is used.
    final IOKit.IOService platformExpert = IOKitUtil.getMatchingService(
      decodeString(246149460 - (char) -2358, -246018390 + -(char) -27675, (int) combinedSeed));
    // With flags set, a missing service returns null before any property is read.
    if (flags != null && platformExpert == null) return null;
    byte[] data = platformExpert.getByteArrayProperty(
      decodeString(246149460 - (char) -2357, 246018390 + (char) -9056, (int) combinedSeed));
    // Native.toString reads the bytes as UTF-8 up to the first zero byte, if there is one.
    String vendor = flags != null && data == null ? null : Native.toString(data, StandardCharsets.UTF_8);
    data = platformExpert.getByteArrayProperty(
      decodeString(246149460 - (char) -2356, -246018390 + -(char) -9416, (int) combinedSeed));
    String model2 = flags != null && data == null ? null : Native.toString(data, StandardCharsets.UTF_8);
    // The service is released after both properties have been read and before the pair is built.
    platformExpert.release();
    // With flags set and a positive seed, both properties are required; in every other case only
    // the first one is.
    if (seed > 0L && flags != null) {
      if (vendor != null && model2 != null) return new Pair<>(vendor, model2);
      return null;
    }
    // The pair built here may carry a null second element.
    if (vendor != null) return new Pair<>(vendor, model2);
    return null;
  }

  // Reads two files from one directory.
  private static Pair<String, String> readFilePair(long seed) throws Exception {
    // The directory and both file names come from decodeString; a read failure is passed up to
    // getPlatformInfo, which turns it into null.
    final Path p = Path.of(decodeString(2128707870 + (char) -27132, 2128707870 + (char) -27980, (int) seed));
    // Each file's content is trimmed, so leading and trailing whitespace and newlines are removed
    // before the contents are used.
    return new Pair<>(
      Files.readString(p.resolve(
        decodeString(2128707870 + (char) -27131, -2128707870 + -(char) -15713, (int) seed))).trim(),
      Files.readString(p.resolve(
        decodeString(2128707870 + (char) -27134, -2128707870 + -(char) -26828, (int) seed))).trim());
  }

  /**
   * Resolves the Method for methodId and seed, then calls it on target, which is null for static
   * methods.
   */
  private static Object invoke(long methodId, Object target, Object[] args, long seed) throws Throwable {
    Method method = ReflectBridge.method(methodId, seed);
    try {
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      // Unwrapping the InvocationTargetException lets callers see the callee's own exception
      // rather than the reflection wrapper.
      throw e.getTargetException();
    }
  }

  /**
   * Returns the string stored at the table index given by indexKey ^ seed, decoding it on first
   * use with a key stream built from cipherKey ^ seed.
   */
  private static String decodeString(int indexKey, int cipherKey, int seed) {
    // Only the low 16 bits count, and the result must fall below 27; any larger index throws
    // ArrayIndexOutOfBoundsException.
    int index = (indexKey ^ seed ^ 9091) & 65535;
    // The cache is keyed by index alone, so a later call with the same index returns the first
    // result whatever cipherKey it passes.
    if (cache[index] == null) {
      char[] chars = strings[index].toCharArray();
      // The low byte of the first stored char picks the start offset from a 256-entry substitution
      // table.
      int k = chars[0] & 255;
      int delta;
      switch (k) {
        case 0: delta = 25; break;
        case 1: delta = 220; break;
        case 2: delta = 165; break;
        case 3: delta = 8; break;
        case 4: delta = 49; break;
        case 5: delta = 203; break;
        case 6: delta = 239; break;
        case 7: delta = 97; break;
        case 8: delta = 15; break;
        case 9: delta = 190; break;
        case 10: delta = 216; break;
        case 11: delta = 37; break;
        case 12: delta = 69; break;
        case 13: delta = 46; break;
        case 14: delta = 156; break;
        case 15: delta = 76; break;
        case 16: delta = 38; break;
        case 17: delta = 155; break;
        case 18: delta = 184; break;
        case 19: delta = 28; break;
        case 20: delta = 5; break;
        case 21: delta = 66; break;
        case 22: delta = 139; break;
        case 23: delta = 84; break;
        case 24: delta = 91; break;
        case 25: delta = 80; break;
        case 26: delta = 30; break;
        case 27: delta = 233; break;
        case 28: delta = 137; break;
        case 29: delta = 178; break;
        case 30: delta = 238; break;
        case 31: delta = 64; break;
        case 32: delta = 143; break;
        case 33: delta = 154; break;
        case 34: delta = 95; break;
        case 35: delta = 182; break;
        case 36: delta = 253; break;
        case 37: delta = 52; break;
        case 38: delta = 193; break;
        case 39: delta = 92; break;
        case 40: delta = 159; break;
        case 41: delta = 27; break;
        case 42: delta = 123; break;
        case 43: delta = 215; break;
        case 44: delta = 227; break;
        case 45: delta = 13; break;
        case 46: delta = 9; break;
        case 47: delta = 51; break;
        case 48: delta = 141; break;
        case 49: delta = 50; break;
        case 50: delta = 221; break;
        case 51: delta = 120; break;
        case 52: delta = 118; break;
        case 53: delta = 199; break;
        case 54: delta = 71; break;
        case 55: delta = 34; break;
        case 56: delta = 3; break;
        case 57: delta = 240; break;
        case 58: delta = 252; break;
        case 59: delta = 116; break;
        case 60: delta = 19; break;
        case 61: delta = 33; break;
        case 62: delta = 140; break;
        case 63: delta = 210; break;
        case 64: delta = 67; break;
        case 65: delta = 161; break;
        case 66: delta = 40; break;
        case 67: delta = 106; break;
        case 68: delta = 205; break;
        case 69: delta = 173; break;
        case 70: delta = 147; break;
        case 71: delta = 149; break;
        case 72: delta = 174; break;
        case 73: delta = 224; break;
        case 74: delta = 94; break;
        case 75: delta = 128; break;
        case 76: delta = 242; break;
        case 77: delta = 16; break;
        case 78: delta = 26; break;
        case 79: delta = 109; break;
        case 80: delta = 122; break;
        case 81: delta = 146; break;
        case 82: delta = 126; break;
        case 83: delta = 85; break;
        case 84: delta = 244; break;
        case 85: delta = 99; break;
        case 86: delta = 185; break;
        case 87: delta = 54; break;
        case 88: delta = 207; break;
        case 89: delta = 151; break;
        case 90: delta = 208; break;
        case 91: delta = 228; break;
        case 92: delta = 17; break;
        case 93: delta = 180; break;
        case 94: delta = 157; break;
        case 95: delta = 75; break;
        case 96: delta = 135; break;
        case 97: delta = 98; break;
        case 98: delta = 250; break;
        case 99: delta = 198; break;
        case 100: delta = 223; break;
        case 101: delta = 181; break;
        case 102: delta = 231; break;
        case 103: delta = 73; break;
        case 104: delta = 107; break;
        case 105: delta = 7; break;
        case 106: delta = 96; break;
        case 107: delta = 213; break;
        case 108: delta = 47; break;
        case 109: delta = 230; break;
        case 110: delta = 1; break;
        case 111: delta = 11; break;
        case 112: delta = 162; break;
        case 113: delta = 89; break;
        case 114: delta = 134; break;
        case 115: delta = 22; break;
        case 116: delta = 31; break;
        case 117: delta = 36; break;
        case 118: delta = 78; break;
        case 119: delta = 176; break;
        case 120: delta = 138; break;
        case 121: delta = 158; break;
        case 122: delta = 254; break;
        case 123: delta = 229; break;
        case 124: delta = 197; break;
        case 125: delta = 211; break;
        case 126: delta = 70; break;
        case 127: delta = 148; break;
        case 128: delta = 81; break;
        case 129: delta = 247; break;
        case 130: delta = 150; break;
        case 131: delta = 234; break;
        case 132: delta = 189; break;
        case 133: delta = 153; break;
        case 134: delta = 131; break;
        case 135: delta = 172; break;
        case 136: delta = 191; break;
        case 137: delta = 110; break;
        case 138: delta = 152; break;
        case 139: delta = 111; break;
        case 140: delta = 246; break;
        case 141: delta = 202; break;
        case 142: delta = 44; break;
        case 143: delta = 57; break;
        case 144: delta = 160; break;
        case 145: delta = 18; break;
        case 146: delta = 225; break;
        case 147: delta = 124; break;
        case 148: delta = 129; break;
        case 149: delta = 170; break;
        case 150: delta = 63; break;
        case 151: delta = 72; break;
        case 152: delta = 121; break;
        case 153: delta = 145; break;
        case 154: delta = 192; break;
        case 155: delta = 59; break;
        case 156: delta = 6; break;
        case 157: delta = 93; break;
        case 158: delta = 245; break;
        case 159: delta = 77; break;
        case 160: delta = 90; break;
        case 161: delta = 68; break;
        case 162: delta = 212; break;
        case 163: delta = 4; break;
        case 164: delta = 163; break;
        case 165: delta = 83; break;
        case 166: delta = 226; break;
        case 167: delta = 241; break;
        case 168: delta = 125; break;
        case 169: delta = 133; break;
        case 170: delta = 48; break;
        case 171: delta = 12; break;
        case 172: delta = 82; break;
        case 173: delta = 187; break;
        case 174: delta = 61; break;
        case 175: delta = 169; break;
        case 176: delta = 164; break;
        case 177: delta = 14; break;
        case 178: delta = 113; break;
        case 179: delta = 119; break;
        case 180: delta = 251; break;
        case 181: delta = 58; break;
        case 182: delta = 186; break;
        case 183: delta = 53; break;
        case 184: delta = 20; break;
        case 185: delta = 10; break;
        case 186: delta = 101; break;
        case 187: delta = 214; break;
        case 188: delta = 217; break;
        case 189: delta = 166; break;
        case 190: delta = 65; break;
        case 191: delta = 195; break;
        case 192: delta = 204; break;
        case 193: delta = 55; break;
        case 194: delta = 45; break;
        case 195: delta = 144; break;
        case 196: delta = 142; break;
        case 197: delta = 35; break;
        case 198: delta = 219; break;
        case 199: delta = 115; break;
        case 200: delta = 114; break;
        case 201: delta = 23; break;
        case 202: delta = 206; break;
        case 203: delta = 87; break;
        case 204: delta = 2; break;
        case 205: delta = 201; break;
        case 206: delta = 168; break;
        case 207: delta = 236; break;
        case 208: delta = 235; break;
        case 209: delta = 42; break;
        case 210: delta = 209; break;
        case 211: delta = 29; break;
        case 212: delta = 41; break;
        case 213: delta = 188; break;
        case 214: delta = 88; break;
        case 215: delta = 127; break;
        case 216: delta = 196; break;
        case 217: delta = 200; break;
        case 218: delta = 103; break;
        case 219: delta = 62; break;
        case 220: delta = 104; break;
        case 221: delta = 86; break;
        case 222: delta = 60; break;
        case 223: delta = 177; break;
        case 224: delta = 100; break;
        case 225: delta = 130; break;
        case 226: delta = 232; break;
        case 227: delta = 167; break;
        case 228: delta = 194; break;
        case 229: delta = 171; break;
        case 230: delta = 117; break;
        case 231: delta = 249; break;
        case 232: delta = 56; break;
        case 233: delta = 105; break;
        case 234: delta = 243; break;
        case 235: delta = 218; break;
        case 236: delta = 183; break;
        case 237: delta = 179; break;
        case 238: delta = 132; break;
        case 239: delta = 32; break;
        case 240: delta = 102; break;
        case 241: delta = 39; break;
        case 242: delta = 175; break;
        case 243: delta = 21; break;
        case 244: delta = 255; break;
        case 245: delta = 24; break;
        case 246: delta = 0; break;
        case 247: delta = 43; break;
        case 248: delta = 74; break;
        case 249: delta = 237; break;
        case 250: delta = 248; break;
        case 251: delta = 136; break;
        case 252: delta = 112; break;
        case 253: delta = 222; break;
        case 254: delta = 108; break;
        default: delta = 79; break;
      }
      k = delta;
      int key = cipherKey ^ seed;
      // Subtracting k wraps modulo 256; for example a low key byte of 10 with k = 30 gives -20,
      // which becomes 236.
      int hi = (key & 255) - k;
      if (hi < 0) hi += 256;
      // The second byte of key, minus k, starts the running key for odd positions, while hi serves
      // even positions.
      int lo = ((key & 65535) >>> 8) - k;
      if (lo < 0) lo += 256;
      for (int i = 0; i < chars.length; i++) {
        // Even positions use hi and odd positions use lo, so the two interleaved halves of the
        // string are decoded on their own.
        char c = (char) (chars[i] ^ (i % 2 == 0 ? hi : lo));
        if (i % 2 == 0) {
          // The key byte is rotated right by three within 8 bits (236 becomes 157) and then XORed
          // with the decoded char, so each output char depends on all earlier chars of the same
          // parity.
          hi = (hi >>> 3 | hi << 5) & 255;
          hi = (hi ^ c) & 255;
        } else {
          lo = (lo >>> 3 | lo << 5) & 255;
          lo = (lo ^ c) & 255;
        }
        chars[i] = c;
      }
      // Storing the interned result makes every later call for this index skip the decode.
      cache[index] = new String(chars).intern();
    }
    return cache[index];
  }

  /**
   * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none;
   * the RuntimeException return type is never produced and exists only so callers can write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
