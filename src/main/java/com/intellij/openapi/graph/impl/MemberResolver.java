/*
 * Turns pairs of long keys into cached Class, Field and Method objects, and decrypts the text
 * tables those objects are named from. initTable decrypts each entry with decryptString into
 * cachedObjects, and puts primitive classes with their names into a few slots. Later,
 * resolveClass, resolveField or resolveMethod asks decodeString for a slot, which unmasks that
 * slot's text once into cachedNames. The resolver then loads the named class or walks the owner's
 * hierarchy for the signature, and stores the result in place of the text. The tables are static
 * and unlocked, so a slot must be filled before any resolver reads it.
 */
package com.intellij.openapi.graph.impl;
import com.intellij.ide.security.keys.KeyDeriver;
import com.intellij.ide.support.keys.KeyFactory;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

// Resolves classes, fields and methods from encoded references, caching the results,
// and decrypts the encrypted string constants on demand.
/**
 * Holds three shared tables: the decoded entries, the names of the primitive slots, and a map.
 * They are static, so every caller sees one copy, filled once by initTable.
 */
public class MemberResolver
{
  /**
   * Each slot holds a String until first use and is then replaced by the resolved Class, Field or
   * Method. Writes are not locked, so two threads may both resolve the same slot.
   */
  private static final Object[] cachedObjects = new Object[0];
  
  /**
   * Parallel to cachedObjects: a slot index selects both the pending entry and the name or
   * signature it is resolved from.
   */
  private static final String[] cachedNames = new String[0];
  
  /**
   * Keyed by the boxed thread id. Each value is the three-element array decryptString builds, read
   * back by position as cipher, key factory and IV spec, so the order at construction and at the
   * casts must match.
   */
  private static final Map lookup = new HashMap();
  /**
   * Computed once during class initialization. An exception thrown by KeyDeriver here surfaces as
   * ExceptionInInitializerError, and every later use of the class then fails with
   * NoClassDefFoundError.
   */
  private static final long initialKey = KeyDeriver.create( -879239418698758427L, -2939380504156544300L, null ).derive( 39621889128434L );
  /**
   * Indexed by the slot decryptString computes. Each char must lie in 0 to 255, so that the
   * ISO-8859-1 conversion there gives back exactly one byte per char.
   */
  private static final String[] encryptedStrings = new String[0];
  /**
   * Runs parallel to encryptedStrings. A null entry means not yet decrypted, and a filled entry is
   * returned without touching the cipher again.
   */
  private static final String[] decryptedStrings = new String[0];
  
  // Decodes the string at the index carried in the key once and caches it; returns that index.
  private static int decodeString(long key, long seed)
  {
    // The seed is folded into both the top 16 bits and the low bits of the key, so one seed
    // changes the index, the table selector and the six 7-bit character values together.
    key ^= seed << 48 | seed;
    
    // The index is the top 18 bits of the key, so it ranges from 0 to 262143 and must fall within
    // both cache arrays.
    int index = (int)(key >>> 46);
    
    // An index that already holds a name is returned without decoding again, so each string is
    // decoded at most once.
    if (cachedNames[index] != null) {
      // This also covers slots already replaced by a Class, Field or Method, since their name
      // stays here after resolution. It covers the primitive slots too, whose names initTable sets
      // directly.
      return index;
    }
    
    // Read only after the name check fails, so a slot needs both a null name and a String object
    // to be decoded.
    Object object = cachedObjects[index];
    // Slots that do not hold a String are left untouched, and cachedNames stays null for them.
    if (!(object instanceof String)) {
      // A null slot, or a resolved object without a name, ends here. The caller then reads
      // cachedObjects itself and acts on what it finds.
      return index;
    }
    // Bits 42 to 47 of the key pick the offset. Those bits overlap the two lowest bits of the
    // index, so the slot and the shift are not chosen independently.
    int offset;
    // Cases 0 to 62 are listed and 63 falls to default, so every 6-bit selector gets an offset.
    // The 64 offsets are the numbers 0 to 63, each used once. For example, selector 0 gives 46 and
    // selector 63 gives 54.
    switch ((int)(key >>> 42 & 0x3F)) {case 0: offset = 46; break; case 1: offset = 15; break; case 2: offset = 60; break; case 3: offset = 62; break; case 4: offset = 48; break; case 5: offset = 29; break; case 6: offset = 5; break; case 7: offset = 8; break; case 8: offset = 34; break; case 9: offset = 28; break; case 10: offset = 51; break; case 11: offset = 30; break; case 12: offset = 4; break; case 13: offset = 53; break; case 14: offset = 45; break; case 15: offset = 7; break; case 16: offset = 22; break; case 17: offset = 19; break; case 18: offset = 58; break; case 19: offset = 21; break; case 20: offset = 50; break; case 21: offset = 38; break; case 22: offset = 47; break; case 23: offset = 24; break; case 24: offset = 6; break; case 25: offset = 13; break; case 26: offset = 57; break; case 27: offset = 10; break; case 28: offset = 25; break; case 29: offset = 52; break; case 30: offset = 0; break; case 31: offset = 33; break; case 32: offset = 36; break; case 33: offset = 31; break; case 34: offset = 9; break; case 35: offset = 26; break; case 36: offset = 41; break; case 37: offset = 35; break; case 38: offset = 56; break; case 39: offset = 55; break; case 40: offset = 18; break; case 41: offset = 14; break; case 42: offset = 23; break; case 43: offset = 16; break; case 44: offset = 11; break; case 45: offset = 32; break; case 46: offset = 27; break; case 47: offset = 37; break; case 48: offset = 43; break; case 49: offset = 61; break; case 50: offset = 40; break; case 51: offset = 42; break; case 52: offset = 3; break; case 53: offset = 39; break; case 54: offset = 44; break; case 55: offset = 1; break; case 56: offset = 20; break; case 57: offset = 49; break; case 58: offset = 12; break; case 59: offset = 63; break; case 60: offset = 2; break; case 61: offset = 17; break; case 62: offset = 59; break; default: offset = 54; }
    
    
    // The shift is at most 63, always below 128, so a single addition of 128 after subtracting is
    // enough to bring a negative field back into range.
    int shift = offset;
    // Field i of the key covers bits 7*(5-i) to 7*(5-i)+6. So chars[0] comes from bits 35 to 41
    // and chars[5] from bits 0 to 6, and together the six fields fill bits 0 to 41.
    int[] chars = new int[6];
    for (int i = 0; i < 6; i++) {
      // Each 7-bit field is reduced by the shift modulo 128, so every value stays within 0 to 127.
      int c = (int)(key >>> 7 * (5 - i) & 0x7F) - shift;
      // For example, a field value of 10 with a shift of 46 gives -36, which becomes 92.
      if (c < 0) {
        c += 128;
      }
      
      chars[i] = c;
    }
    
    // toCharArray returns a new array, so the String kept in cachedObjects stays in its masked
    // form until a resolver replaces it.
    char[] name = ((String)object).toCharArray();
    for (int i = 0; i < name.length; i++) {
      // The six values repeat along the text: char 0 uses chars[0], char 6 uses chars[0] again,
      // and char 7 uses chars[1].
      int k = chars[(i % chars.length)];
      // A zero value ends decoding early, and the rest of the characters are kept as stored.
      if (k == 0) {
        // A value is zero only when its 7-bit field equals the shift, because a negative
        // difference becomes at least 65 after adding 128. Which texts stop early therefore
        // depends on the key.
        break;
      }
      // XOR with a value below 128 alters only the low seven bits, so a char at 128 or above keeps
      // its high bits.
      name[i] = ((char)(name[i] ^ k));
    }
    
    // Setting this slot sends every later call with the same index to the first early return,
    // before cachedObjects is read.
    cachedNames[index] = new String(name);
    return index;
  }

    // Fills the shared tables with decoded entries and the primitive types with their names.
    private static void initTable(long seed) {
        // Every entry below depends on this key, and the key depends on the seed, so a different
        // seed changes every decoded entry. The key must be computed before the first decode. The
        // XOR with seed is a plain 64-bit mix: a seed of 0 leaves the derived value as it is.
        long key = KeyFactory.create(-2939378236413763372L, 524556754657239012L, null).derive(76941157681783L) ^ seed;
        // Writes through this local alias land in the shared static array, not in a copy.
        Object[] objects = cachedObjects;
        // Each decode takes a small int and a constant XORed with the key. The int alone does not
        // pick the entry: 4856 appears at slots 76 and 197, and 3325 at slots 166 and 265, each
        // time with a different constant.
        objects[0] = decryptString(11281, 0x67a5861733ebb457L ^ key);
        // Each argument pair is fixed. decryptString mixes the int with the low 15 bits of
        // constant XOR key to pick an encryptedStrings slot, and uses all 64 bits as the DES key.
        // Editing either half alone therefore decrypts a different slot, or decrypts with a
        // different key.
        objects[1] = decryptString(13985, 0x6ac4d856312daee6L ^ key);
        // At slots 2, 4, 5, 6 and 13 the object slot holds a primitive Class instead of a decoded
        // entry. Its decoded name goes into cachedNames at the same index. Code that reads these
        // slots must therefore expect either a String or a Class.
        objects[2] = boolean.class;
        // The name is stored at the same index as its class, so the two tables stay aligned by
        // position. Shifting either one breaks the pairing.
        cachedNames[2] = decryptString(20139, 0x25ad9555cdcd56efL ^ key);
        // In the slots that hold a decoded entry, cachedNames is not written, so any earlier value
        // there stays in place.
        objects[3] = decryptString(30839, 0xfbecc24d8e032L ^ key);
        // A primitive Class is stored directly because Class.forName cannot load a primitive type
        // by name. resolveClass finds no String here and returns the stored Class through its
        // cast.
        objects[4] = short.class;
        // The decrypted text goes straight into cachedNames, so decodeString finds the name
        // already set and returns at once, never applying its own XOR to this slot.
        cachedNames[4] = decryptString(10447, 0x7971f5467850b08dL ^ key);
        // Same pairing as slot 4: a Class object in cachedObjects and decrypted text in
        // cachedNames at the same index.
        objects[5] = long.class;
        cachedNames[5] = decryptString(17223, 0x6c44983069c15b04L ^ key);
        objects[6] = int.class;
        cachedNames[6] = decryptString(18559, 0x7ecbf99578db503fL ^ key);
        // From here on, each ordinary slot gets only decrypted text. decodeString applies its
        // key-dependent XOR to that text later, and the resolvers read only the unmasked copy in
        // cachedNames.
        objects[7] = decryptString(26729, 0x3dfe195083b7028L ^ key);
        // Which resolver reads a slot decides how its text is used. resolveClass passes it to
        // Class.forName, while resolveField and resolveMethod split it at '\b' separators.
        objects[8] = decryptString(3568, 0xd9fd2ffdae515beL ^ key);
        // Each slot must be requested through one resolver only. Once resolveField stores a Field
        // here, for example, resolveClass would cast it to Class and throw ClassCastException.
        objects[9] = decryptString(31617, 0x85edc6b31f263ceL ^ key);
        // Slots are written in ascending order. If a decryptString call throws, initTable stops
        // there and every later slot keeps what it held before.
        objects[10] = decryptString(7129, 0x34f8d8998ce38395L ^ key);
        objects[11] = decryptString(8255, 0x3889be9d9afab872L ^ key);
        objects[12] = decryptString(16944, 0x2fff7b9aeeff5a7aL ^ key);
        // void.class is stored the same way as the other primitive types. Slot 13 is the highest
        // index written in cachedNames, which sets the 14-slot minimum.
        objects[13] = void.class;
        // A return-type key that resolves to this slot yields void.class through resolveClass's
        // cast, since Class.forName could not produce it from a name.
        cachedNames[13] = decryptString(26697, 0x3f9c928a8bd9f002L ^ key);
        // Slot 14 resumes the plain pattern, which every remaining slot up to 633 follows:
        // decrypted text in cachedObjects and nothing written to cachedNames.
        objects[14] = decryptString(7398, 0x505c9d26efe504aeL ^ key);
        objects[15] = decryptString(32625, 0x5aa1c97ea2186738L ^ key);
        objects[16] = decryptString(22761, 0x57cbea993f0840bfL ^ key);
        objects[17] = decryptString(11758, 0x4b744e2d1efbb5b9L ^ key);
        objects[18] = decryptString(15974, 0x7081386ca8042632L ^ key);
        objects[19] = decryptString(29240, 0x36c7162b61d16a6dL ^ key);
        objects[20] = decryptString(7028, 0x547baae6c7a58326L ^ key);
        objects[21] = decryptString(13488, 0x19fbbb4aea742ce3L ^ key);
        objects[22] = decryptString(4994, 0x3b20c6431ee90bd2L ^ key);
        objects[23] = decryptString(19510, 0x7c19fb723d5dd467L ^ key);
        objects[24] = decryptString(17471, 0x79a6e7d961985c61L ^ key);
        objects[25] = decryptString(5562, 0x727b6536803e8de5L ^ key);
        objects[26] = decryptString(8354, 0x562576acc8ba38feL ^ key);
        objects[27] = decryptString(1922, 0x775899f845e11fdfL ^ key);
        objects[28] = decryptString(23574, 0x39581db199dd444cL ^ key);
        objects[29] = decryptString(25494, 0x51ef255b956bfbcdL ^ key);
        objects[30] = decryptString(26311, 0x1505d1974f2b7e9fL ^ key);
        objects[31] = decryptString(27409, 0x73316260ec1c7348L ^ key);
        objects[32] = decryptString(2812, 0xad632d7ca75929aL ^ key);
        objects[33] = decryptString(1292, 0x6e51dda120d71d6bL ^ key);
        objects[34] = decryptString(27067, 0x7a471899eea0f1dfL ^ key);
        objects[35] = decryptString(27501, 0x33c474e6a2137308L ^ key);
        objects[36] = decryptString(29042, 0x5e6e93e09908e910L ^ key);
        objects[37] = decryptString(2482, 0x2fe67e70dca91d1L ^ key);
        objects[38] = decryptString(29063, 0x1a98e6f3f51269e7L ^ key);
        objects[39] = decryptString(29578, 0x51212b5eb68c6bebL ^ key);
        objects[40] = decryptString(5702, 0x758e052a19c30e28L ^ key);
        objects[41] = decryptString(18325, 0x10468be834eb5ffaL ^ key);
        objects[42] = decryptString(24439, 0x4f8cd2d11addc71bL ^ key);
        objects[43] = decryptString(25675, 0x1608f03801e1fc26L ^ key);
        objects[44] = decryptString(5764, 0x40fd06baeeeb8eeeL ^ key);
        objects[45] = decryptString(32570, 0x13cf9a97fa7b6751L ^ key);
        objects[46] = decryptString(31735, 0x7ca5ddc6157e639fL ^ key);
        objects[47] = decryptString(4041, 0x7de5399cee3297a0L ^ key);
        objects[48] = decryptString(24951, 0x65bdf9a6b9257901L ^ key);
        objects[49] = decryptString(7257, 0x6f00bca59d30042eL ^ key);
        objects[50] = decryptString(14180, 0x71ff4d7152282f10L ^ key);
        objects[51] = decryptString(9292, 0x769de77006ec3c39L ^ key);
        objects[52] = decryptString(10695, 0x3ba814a7667ab1b5L ^ key);
        objects[53] = decryptString(14249, 0x346d9158ba8bafdaL ^ key);
        objects[54] = decryptString(30949, 0x347e88bcad9e6095L ^ key);
        objects[55] = decryptString(24903, 0x28657f0ecd307936L ^ key);
        objects[56] = decryptString(16018, 0x7f86bca41b7fa6ecL ^ key);
        objects[57] = decryptString(25606, 0x6cb989141932fc79L ^ key);
        objects[58] = decryptString(4149, 0x241d0bda3e908849L ^ key);
        objects[59] = decryptString(3263, 0x376be8b0c49a14c2L ^ key);
        objects[60] = decryptString(2710, 0xd06bdcc33a512ecL ^ key);
        objects[61] = decryptString(4529, 0xf1ee873bf3409caL ^ key);
        objects[62] = decryptString(15090, 0x1d7239c5dceca28aL ^ key);
        objects[63] = decryptString(27524, 0x38dba3c7272473fdL ^ key);
        objects[64] = decryptString(1436, 0x43825fd94e949d9aL ^ key);
        objects[65] = decryptString(1467, 0x69584acdce559dbcL ^ key);
        objects[66] = decryptString(14702, 0x4c51b4a83599216aL ^ key);
        objects[67] = decryptString(6535, 0x6e3ed45c90a90182L ^ key);
        objects[68] = decryptString(23213, 0x3b3aeb6f66b842afL ^ key);
        objects[69] = decryptString(26410, 0x65bc8b350897f29L ^ key);
        objects[70] = decryptString(29505, 0x71e60a7138cfeb41L ^ key);
        objects[71] = decryptString(8322, 0x47f73e77679a3883L ^ key);
        objects[72] = decryptString(25799, 0x2748663c51b57cc9L ^ key);
        objects[73] = decryptString(1057, 0x4ae0978dcebf9c2eL ^ key);
        objects[74] = decryptString(17699, 0x6156621af04a5d2fL ^ key);
        objects[75] = decryptString(5795, 0x313274f65f150eaeL ^ key);
        objects[76] = decryptString(4856, 0x2b104437f54c0af2L ^ key);
        objects[77] = decryptString(9376, 0x7a5efb22bfd33cabL ^ key);
        objects[78] = decryptString(11441, 0x6aa0c7ab8afeb4b9L ^ key);
        objects[79] = decryptString(19792, 0x3d31f7f2d61cd559L ^ key);
        objects[80] = decryptString(24288, 0x8c990249b13c6f6L ^ key);
        objects[81] = decryptString(905, 0x26c3f9af07ee1b9eL ^ key);
        objects[82] = decryptString(26219, 0x53fea1917b83fe7fL ^ key);
        objects[83] = decryptString(17795, 0x779927c019145d96L ^ key);
        objects[84] = decryptString(13249, 0x6129106ca6342bd3L ^ key);
        objects[85] = decryptString(24152, 0x30cc994b824bc64bL ^ key);
        objects[86] = decryptString(27734, 0x5eb87564c8497446L ^ key);
        objects[87] = decryptString(18655, 0x56e42fac11d0d0ceL ^ key);
        objects[88] = decryptString(4098, 0x42ee4786f161081cL ^ key);
        objects[89] = decryptString(26139, 0x768123cb3e88fe04L ^ key);
        objects[90] = decryptString(16386, 0x24f230291b7dd81eL ^ key);
        objects[91] = decryptString(23736, 0x21de845d3d1144a5L ^ key);
        objects[92] = decryptString(6037, 0x3b3195341730f8fL ^ key);
        objects[93] = decryptString(27434, 0x18f8d4d8d2a9f331L ^ key);
        objects[94] = decryptString(4235, 0x62b0f36affdf0893L ^ key);
        objects[95] = decryptString(25455, 0x7e972314ab0b7b76L ^ key);
        objects[96] = decryptString(18007, 0x49fdcb7b58d8de71L ^ key);
        objects[97] = decryptString(4519, 0x622bb0fca5418980L ^ key);
        objects[98] = decryptString(23819, 0x74c885e1144d452fL ^ key);
        objects[99] = decryptString(15316, 0x5ade946e6b63a3f1L ^ key);
        objects[100] = decryptString(4768, 0x5324b5f31dd60a82L ^ key);
        objects[101] = decryptString(17743, 0x473f00158f21dd6cL ^ key);
        objects[102] = decryptString(11092, 0x53ff48c79983374L ^ key);
        objects[103] = decryptString(2673, 0x6c07667fe26d1250L ^ key);
        objects[104] = decryptString(15021, 0x5655c477c2f7a283L ^ key);
        objects[105] = decryptString(27371, 0x4b3fb49e304f72c4L ^ key);
        objects[106] = decryptString(285, 0x7d16ae97ca581931L ^ key);
        objects[107] = decryptString(10181, 0x253cc437ced83fe8L ^ key);
        objects[108] = decryptString(2891, 0x70873271de879361L ^ key);
        objects[109] = decryptString(14923, 0x2200f9aaeacda260L ^ key);
        objects[110] = decryptString(5901, 0x683c7317e8980f25L ^ key);
        objects[111] = decryptString(6126, 0x39673000536d0fc7L ^ key);
        objects[112] = decryptString(29445, 0x43e64872fc6ceb33L ^ key);
        // The int 8674 is also used at slot 272, with a different constant, so the two slots are
        // decoded separately.
        objects[113] = decryptString(26014, 0x62599a6a47bd7da9L ^ key);
        objects[114] = decryptString(32613, 0xe2212b59886751L ^ key);
        objects[115] = decryptString(5869, 0x7315a7bc7d60ed8L ^ key);
        objects[116] = decryptString(29412, 0x67c9c47650286ad6L ^ key);
        objects[117] = decryptString(18151, 0x5aaf60644b5a5ed4L ^ key);
        objects[118] = decryptString(22084, 0x143788dc16754e74L ^ key);
        objects[119] = decryptString(7102, 0x2b5e40c80fda038fL ^ key);
        objects[120] = decryptString(9453, 0x6cf9bac279df3cd3L ^ key);
        objects[121] = decryptString(19733, 0x3243329b5a22552aL ^ key);
        objects[122] = decryptString(30513, 0x62ffa3fadb7bef0dL ^ key);
        objects[123] = decryptString(30540, 0x6753581cbedd6f71L ^ key);
        objects[124] = decryptString(13173, 0x149cfee7b9b92b4fL ^ key);
        objects[125] = decryptString(16843, 0x6d7bbfcbc4f2d9f0L ^ key);
        objects[126] = decryptString(27554, 0x542e6c65eadf39aL ^ key);
        objects[127] = decryptString(15921, 0xf39c7ca217ca608L ^ key);
        objects[128] = decryptString(4751, 0x66c8381e07c28a49L ^ key);
        objects[129] = decryptString(17233, 0x2adc79ac96f8db96L ^ key);
        objects[130] = decryptString(205, 0x30dba0c4c8f19809L ^ key);
        objects[131] = decryptString(5827, 0x4cda687be0fd0e06L ^ key);
        objects[132] = decryptString(29994, 0x185b622b2e806de8L ^ key);
        objects[133] = decryptString(26237, 0x21b0f6d16cffebeL ^ key);
        // Slots 134 and 272 pass the same int 8674. Their constants' low 15 bits are 0x3922 here
        // and 0x38B4 there, and the derived key's bits are the same for both. The two therefore
        // land in different encryptedStrings slots.
        objects[134] = decryptString(8674, 0xf5815669f40b922L ^ key);
        objects[135] = decryptString(22008, 0x31e04a989fb3cd39L ^ key);
        objects[136] = decryptString(28774, 0x2651265c367ee8a8L ^ key);
        objects[137] = decryptString(18730, 0x565b38778bd851e5L ^ key);
        objects[138] = decryptString(30405, 0x102cb8c6d8cf6e09L ^ key);
        objects[139] = decryptString(8435, 0x55dbe15da6cf383eL ^ key);
        objects[140] = decryptString(20847, 0x37798fe809f3c9a5L ^ key);
        objects[141] = decryptString(15895, 0x2824fb50dad226dcL ^ key);
        objects[142] = decryptString(18059, 0x58f7588ac20b5e43L ^ key);
        objects[143] = decryptString(22347, 0x11f91d257e644f82L ^ key);
        objects[144] = decryptString(7119, 0x340330f1dc160319L ^ key);
        objects[145] = decryptString(19500, 0x36c2056edc454fbL ^ key);
        objects[146] = decryptString(18468, 0x1e0f9860ab3350f0L ^ key);
        objects[147] = decryptString(26426, 0x5600cac36447ffefL ^ key);
        objects[148] = decryptString(22286, 0x1502d7453419cfdcL ^ key);
        objects[149] = decryptString(9100, 0x98a98233d0abb5fL ^ key);
        objects[150] = decryptString(16669, 0x4a61a74192c0d9cdL ^ key);
        objects[151] = decryptString(2379, 0xfd251c4939a919aL ^ key);
        objects[152] = decryptString(20148, 0x34aa94d71525d66aL ^ key);
        objects[153] = decryptString(1821, 0x4ea4fee607d11fc2L ^ key);
        objects[154] = decryptString(29786, 0x6e0e0faf71896c86L ^ key);
        objects[155] = decryptString(27099, 0x3036b36f7af8f106L ^ key);
        objects[156] = decryptString(25492, 0x62995cc7c26b7b4eL ^ key);
        objects[157] = decryptString(11514, 0x4daffaad08343421L ^ key);
        objects[158] = decryptString(26215, 0x700b9c5881e9febfL ^ key);
        objects[159] = decryptString(28473, 0x7d798d26eafff7e0L ^ key);
        objects[160] = decryptString(30362, 0x2e2c2c014b0b6e7cL ^ key);
        objects[161] = decryptString(13680, 0x15d38a3e8920ad97L ^ key);
        // The int 1593 is also used at slot 278, with a different constant.
        objects[162] = decryptString(9669, 0x778fe9932bad3d21L ^ key);
        objects[163] = decryptString(30902, 0x1ddb87e57e18e053L ^ key);
        objects[164] = decryptString(26924, 0x3b8a6e3819d3f1ceL ^ key);
        objects[165] = decryptString(1044, 0x7910ff9e8a61cf7L ^ key);
        objects[166] = decryptString(3325, 0x6eacd99f6c2d141dL ^ key);
        objects[167] = decryptString(16829, 0x119b52401de6595cL ^ key);
        objects[168] = decryptString(3275, 0xe89d62898561425L ^ key);
        objects[169] = decryptString(8002, 0x7fae749abd1787adL ^ key);
        objects[170] = decryptString(28667, 0x6032c50902b4f717L ^ key);
        objects[171] = decryptString(19371, 0x35e083a6a75e5346L ^ key);
        objects[172] = decryptString(30258, 0x16492db0432eed8L ^ key);
        objects[173] = decryptString(12117, 0x299169b4b095b7beL ^ key);
        objects[174] = decryptString(25026, 0x4780904473f3f92aL ^ key);
        objects[175] = decryptString(6215, 0x5f8be6a2891e80aeL ^ key);
        objects[176] = decryptString(22372, 0x1bacb801b579cf92L ^ key);
        objects[177] = decryptString(30672, 0x625004d61f38ef27L ^ key);
        objects[178] = decryptString(21133, 0x319197efe736ca79L ^ key);
        objects[179] = decryptString(10715, 0x2669b83640fb312eL ^ key);
        objects[180] = decryptString(22305, 0x309bab37dbbacfd3L ^ key);
        objects[181] = decryptString(22833, 0x195551e73d7dc1c2L ^ key);
        objects[182] = decryptString(351, 0x4b334d35622999afL ^ key);
        // Slots 183 and 278 share the int 1593. The constants' low 15 bits, 0x1EC8 here and 0x1F69
        // there, are what send them to different encryptedStrings slots.
        objects[183] = decryptString(1593, 0x171a520004e29ec8L ^ key);
        objects[184] = decryptString(5887, 0x1283cc03ca3a0e01L ^ key);
        objects[185] = decryptString(1229, 0x731da62a27491c32L ^ key);
        objects[186] = decryptString(17188, 0x28f2cb8704e4dbd8L ^ key);
        objects[187] = decryptString(5382, 0x3366dd96400c8dfbL ^ key);
        objects[188] = decryptString(10324, 0x43b4a1551faeb0aeL ^ key);
        objects[189] = decryptString(12510, 0x1e4242db7cffa825L ^ key);
        objects[190] = decryptString(10725, 0x39effc6183a9b11dL ^ key);
        objects[191] = decryptString(6561, 0x6e9136ab9d608158L ^ key);
        objects[192] = decryptString(25385, 0x5bde29c5b21efbafL ^ key);
        objects[193] = decryptString(8480, 0x4a79d7f1936d39a7L ^ key);
        objects[194] = decryptString(13136, 0x6f5d14cc26e4abd4L ^ key);
        objects[195] = decryptString(5692, 0x2ca47e29d1c18eb9L ^ key);
        objects[196] = decryptString(7111, 0x5b7d6c990b0d0345L ^ key);
        objects[197] = decryptString(4856, 0x512df3cf9d68a7bL ^ key);
        objects[198] = decryptString(6742, 0x2f213156c8ee02d6L ^ key);
        objects[199] = decryptString(21082, 0x397a28f758d14adbL ^ key);
        objects[200] = decryptString(5844, 0x5d9e5e5d74920e5aL ^ key);
        // The int 12602 is also used at slot 543, with a different constant.
        objects[201] = decryptString(24243, 0x65d6da478017c63cL ^ key);
        objects[202] = decryptString(31678, 0x289f17bd89b7e332L ^ key);
        objects[203] = decryptString(24879, 0x2ddaa693aad7f9a2L ^ key);
        objects[204] = decryptString(29525, 0x2cba1aa4e9debdfL ^ key);
        objects[205] = decryptString(18391, 0x7304261634e65f5cL ^ key);
        objects[206] = decryptString(21108, 0x175932c4a3b5cafcL ^ key);
        objects[207] = decryptString(11171, 0x4e94c3f65d4e332aL ^ key);
        objects[208] = decryptString(13669, 0xea8f40220fcadf3L ^ key);
        objects[209] = decryptString(10820, 0x72a58145f79bb2d3L ^ key);
        objects[210] = decryptString(6744, 0x67b783da5d9b82ccL ^ key);
        objects[211] = decryptString(5678, 0x1b340a14e0d38ebbL ^ key);
        objects[212] = decryptString(7323, 0x44c26af4ac60409L ^ key);
        objects[213] = decryptString(27724, 0x322b2f0b78bf4dfL ^ key);
        objects[214] = decryptString(24995, 0xee0daf7f55f7933L ^ key);
        objects[215] = decryptString(27413, 0x7f8924fb977e7384L ^ key);
        objects[216] = decryptString(9310, 0x142a5ec97fbd3cc0L ^ key);
        objects[217] = decryptString(27851, 0x4c9bd1a78b1e7454L ^ key);
        objects[218] = decryptString(813, 0x372e68011b0c9bb1L ^ key);
        objects[219] = decryptString(14699, 0x6ccb8211267a21f6L ^ key);
        objects[220] = decryptString(14355, 0x68d3d70f323c2089L ^ key);
        objects[221] = decryptString(10375, 0x68294db77d7b301cL ^ key);
        // Slots 222 and 543 share the int 12602, and their constants end in 0x29A2 and 0x2B63 in
        // the low 15 bits, so each decrypts its own table entry.
        objects[222] = decryptString(12602, 0x2772ef60cd1429a2L ^ key);
        objects[223] = decryptString(6792, 0x4daa797e1c88211L ^ key);
        objects[224] = decryptString(9180, 0x4e9dcbaa90a4bb7aL ^ key);
        objects[225] = decryptString(3713, 0x39cf00668e121626L ^ key);
        objects[226] = decryptString(26212, 0x3d202af6935fec0L ^ key);
        objects[227] = decryptString(27013, 0x7ba92a8a613df120L ^ key);
        objects[228] = decryptString(14105, 0x54be53aeea6fafbbL ^ key);
        objects[229] = decryptString(6537, 0x6d7f9e7576de012aL ^ key);
        objects[230] = decryptString(16509, 0x33a40d2cffcbd8ddL ^ key);
        objects[231] = decryptString(366, 0x608af5ff21eb19cfL ^ key);
        objects[232] = decryptString(17585, 0x5d21a93b5a575c1fL ^ key);
        objects[233] = decryptString(16345, 0xf36fefe14d9a776L ^ key);
        objects[234] = decryptString(20752, 0x5866b12461ea49bcL ^ key);
        objects[235] = decryptString(25566, 0x22b6ed8386597b73L ^ key);
        objects[236] = decryptString(9592, 0x1ad9b2b6bfb33dd2L ^ key);
        objects[237] = decryptString(22283, 0x51d461d46e864fa0L ^ key);
        objects[238] = decryptString(32456, 0x5671f46b1749e660L ^ key);
        objects[239] = decryptString(22525, 0x59fb3c62854e4f54L ^ key);
        objects[240] = decryptString(1001, 0x3d97775313ab9b5fL ^ key);
        objects[241] = decryptString(30062, 0x7f88f07f5bcedd9L ^ key);
        objects[242] = decryptString(24061, 0x78b5a8bf0c444549L ^ key);
        objects[243] = decryptString(14533, 0x262ca7df3ffea070L ^ key);
        objects[244] = decryptString(26909, 0x7b5973ec0daa71afL ^ key);
        objects[245] = decryptString(26276, 0x15c970dfbcd6fe17L ^ key);
        objects[246] = decryptString(23497, 0x357870e94fb64379L ^ key);
        objects[247] = decryptString(30552, 0x558d1dd633b6efe9L ^ key);
        objects[248] = decryptString(20345, 0x50060367a01c57c7L ^ key);
        objects[249] = decryptString(32494, 0x3a1d7adea8a46651L ^ key);
        objects[250] = decryptString(27603, 0xa8f219db77c736fL ^ key);
        objects[251] = decryptString(30188, 0x73fe745f8547ed51L ^ key);
        objects[252] = decryptString(25778, 0x254ecc1580417c08L ^ key);
        objects[253] = decryptString(29982, 0x79420ca12d966da5L ^ key);
        objects[254] = decryptString(31908, 0x4c5a59b6d09f641cL ^ key);
        objects[255] = decryptString(17110, 0x6a72bb6b75aada6fL ^ key);
        objects[256] = decryptString(2042, 0x23d3940f8ac69ebcL ^ key);
        objects[257] = decryptString(23671, 0x331358ddb1e14530L ^ key);
        objects[258] = decryptString(24782, 0x1b316f9db62d798aL ^ key);
        objects[259] = decryptString(25954, 0x6fb7dc66b8ae7c27L ^ key);
        objects[260] = decryptString(1667, 0x313555b9feae9fc1L ^ key);
        objects[261] = decryptString(18976, 0x1c9cf23aa0b5363L ^ key);
        objects[262] = decryptString(2466, 0x7fcbfd4207b910e2L ^ key);
        objects[263] = decryptString(3033, 0x39411c9551ba9298L ^ key);
        objects[264] = decryptString(32730, 0x153a9d21cc43e694L ^ key);
        objects[265] = decryptString(3325, 0x669413fe1f5515b2L ^ key);
        objects[266] = decryptString(17619, 0x6f99b9deb6fedd9fL ^ key);
        objects[267] = decryptString(20952, 0x1c5e0fd7412b4895L ^ key);
        objects[268] = decryptString(24411, 0x6affe87f843cc611L ^ key);
        objects[269] = decryptString(19040, 0x48d96510f6d532bL ^ key);
        objects[270] = decryptString(26233, 0x2ecab178ae5b7f31L ^ key);
        objects[271] = decryptString(30815, 0x25b92b66b8a96116L ^ key);
        objects[272] = decryptString(8674, 0x6193cc545d2938b4L ^ key);
        objects[273] = decryptString(23408, 0x3a614b7ac31a4227L ^ key);
        objects[274] = decryptString(25668, 0x2e44b6deb20cfd10L ^ key);
        objects[275] = decryptString(6127, 0x16c60cb53b0b8ebaL ^ key);
        objects[276] = decryptString(12423, 0x6235916d0400a9d5L ^ key);
        objects[277] = decryptString(32409, 0x4e7c58b4557de7caL ^ key);
        objects[278] = decryptString(1593, 0x20800f699cc09f69L ^ key);
        objects[279] = decryptString(19787, 0x364c70107199d41aL ^ key);
        objects[280] = decryptString(26999, 0x78e3105dfff2f029L ^ key);
        objects[281] = decryptString(3354, 0x19562b0f54049445L ^ key);
        objects[282] = decryptString(24436, 0x10d1407c91a44628L ^ key);
        // The text for each slot is decrypted here, eagerly. It is unmasked and resolved only when
        // a resolver first asks for the slot, so a bad entry surfaces at that later call, not
        // during initTable.
        objects[283] = decryptString(18791, 0x72e2df80e17ad03aL ^ key);
        objects[284] = decryptString(273, 0x5696f3085b74984bL ^ key);
        objects[285] = decryptString(3645, 0x24f35d1840639766L ^ key);
        objects[286] = decryptString(5025, 0x4d4b63a399a78af9L ^ key);
        objects[287] = decryptString(7132, 0x7bd71567134c0285L ^ key);
        objects[288] = decryptString(28421, 0x73352d354c847663L ^ key);
        objects[289] = decryptString(16842, 0x185e46957f2358adL ^ key);
        objects[290] = decryptString(10849, 0x6c1153f688483305L ^ key);
        objects[291] = decryptString(22209, 0x2e8f8b3e5ac14fa4L ^ key);
        objects[292] = decryptString(1125, 0x37c90938e4909d07L ^ key);
        objects[293] = decryptString(28196, 0x79904aa6cd98f747L ^ key);
        objects[294] = decryptString(7125, 0x21764e35069302b5L ^ key);
        objects[295] = decryptString(10627, 0x41d8c5bca0030e2L ^ key);
        objects[296] = decryptString(11150, 0x3040e490de47b2e0L ^ key);
        objects[297] = decryptString(14969, 0x57b8c6a77cfea316L ^ key);
        objects[298] = decryptString(11393, 0x7d052e0b139b35edL ^ key);
        objects[299] = decryptString(27741, 0xc59e8ef76ed7530L ^ key);
        objects[300] = decryptString(2286, 0xe95612507f79184L ^ key);
        objects[301] = decryptString(17082, 0x4b96150ae92fdbd1L ^ key);
        objects[302] = decryptString(14712, 0x78175a6c8bba2010L ^ key);
        objects[303] = decryptString(19944, 0x7979d8416cf45481L ^ key);
        objects[304] = decryptString(7727, 0x47d38d6671b88759L ^ key);
        objects[305] = decryptString(6968, 0x6b21efe097f0824fL ^ key);
        objects[306] = decryptString(8309, 0x941b698bf2a3901L ^ key);
        objects[307] = decryptString(30748, 0x48b8843655dee169L ^ key);
        objects[308] = decryptString(28696, 0x4624e97295dbe96aL ^ key);
        objects[309] = decryptString(5415, 0x516fd82f098b8c54L ^ key);
        objects[310] = decryptString(3346, 0x2c9832d8a1551462L ^ key);
        objects[311] = decryptString(22172, 0x32467f2b0e2bcfedL ^ key);
        objects[312] = decryptString(7786, 0x118e07ed7ee18714L ^ key);
        objects[313] = decryptString(6639, 0x334ec39a1e930090L ^ key);
        objects[314] = decryptString(18038, 0x13ac11e03335f0aL ^ key);
        objects[315] = decryptString(6142, 0x3c4beb3648640e83L ^ key);
        objects[316] = decryptString(16159, 0x6bd2f22815f92665L ^ key);
        objects[317] = decryptString(5642, 0x24c8505d9b158f71L ^ key);
        objects[318] = decryptString(16623, 0x416cd5a73f40d997L ^ key);
        objects[319] = decryptString(20472, 0x1287f50a3586d681L ^ key);
        objects[320] = decryptString(26939, 0x2a61b1bbe369703dL ^ key);
        objects[321] = decryptString(6143, 0x3345d72fa22b0ef8L ^ key);
        objects[322] = decryptString(13159, 0x72fd6839bcdc2a63L ^ key);
        objects[323] = decryptString(17092, 0x1d892631b57b5bc1L ^ key);
        objects[324] = decryptString(19870, 0x1c00e48cc551d49cL ^ key);
        objects[325] = decryptString(23540, 0x4bc352404252c2f7L ^ key);
        objects[326] = decryptString(12737, 0x3a6b744724bd28c1L ^ key);
        objects[327] = decryptString(23676, 0x42490c71f597457dL ^ key);
        objects[328] = decryptString(32623, 0x7e5e2de8734ee661L ^ key);
        objects[329] = decryptString(23731, 0xc10f07ad2f6c5bcL ^ key);
        objects[330] = decryptString(6940, 0x3bd33a2a27c98210L ^ key);
        objects[331] = decryptString(29805, 0x346e180aaeed6d60L ^ key);
        objects[332] = decryptString(24705, 0x7278f746e069f98bL ^ key);
        objects[333] = decryptString(27273, 0x19ca1f2306b37382L ^ key);
        objects[334] = decryptString(22869, 0x6958ef86ddbec05dL ^ key);
        objects[335] = decryptString(28424, 0x5b385a74b6807601L ^ key);
        objects[336] = decryptString(31039, 0x7d4804e9a500e029L ^ key);
        objects[337] = decryptString(3361, 0x6949f5d724ed9436L ^ key);
        objects[338] = decryptString(15784, 0x74eb46d428224bcL ^ key);
        objects[339] = decryptString(9724, 0x72a215a37bd03ce9L ^ key);
        objects[340] = decryptString(21714, 0x74d75e9c4de54dc0L ^ key);
        objects[341] = decryptString(9359, 0x277606f4eb63d9cL ^ key);
        objects[342] = decryptString(18606, 0xb17bf9590c951beL ^ key);
        objects[343] = decryptString(733, 0x4ff51a44b1bf1bccL ^ key);
        objects[344] = decryptString(29816, 0x4077f8755115ed66L ^ key);
        objects[345] = decryptString(21513, 0x490065fdfefecd16L ^ key);
        objects[346] = decryptString(17462, 0x4a4053c2b7235d2aL ^ key);
        objects[347] = decryptString(7632, 0x299a6bf651c04cdL ^ key);
        objects[348] = decryptString(8862, 0xd801fd444ed3b84L ^ key);
        objects[349] = decryptString(19119, 0x1915e3b00909d3b4L ^ key);
        objects[350] = decryptString(30231, 0x3404b400ccbb6f0fL ^ key);
        objects[351] = decryptString(2980, 0x6fa51d94f9b112bdL ^ key);
        objects[352] = decryptString(17822, 0x882e3c3374cdcb8L ^ key);
        objects[353] = decryptString(6352, 0x297a53cb321d01f7L ^ key);
        objects[354] = decryptString(10195, 0x81670a7bca5bef7L ^ key);
        objects[355] = decryptString(25081, 0x3148e043dff8dcL ^ key);
        objects[356] = decryptString(2576, 0x4d9f21f54de29332L ^ key);
        objects[357] = decryptString(13678, 0x1741e78f52b62c4dL ^ key);
        objects[358] = decryptString(17284, 0x29fa9fd74396daa4L ^ key);
        objects[359] = decryptString(6900, 0x83624776c0d83d5L ^ key);
        objects[360] = decryptString(4891, 0x1931db6930eb8a35L ^ key);
        objects[361] = decryptString(4770, 0x474ca2b833d68b8dL ^ key);
        objects[362] = decryptString(22696, 0x2d3f7ca9be844184L ^ key);
        objects[363] = decryptString(6676, 0x4caf4925b4938339L ^ key);
        objects[364] = decryptString(4600, 0x651e7a3871d108d2L ^ key);
        objects[365] = decryptString(14291, 0x6a836148822faef8L ^ key);
        objects[366] = decryptString(11422, 0x49e3415f081bb5b6L ^ key);
        objects[367] = decryptString(4524, 0x1a3c493cec3f8885L ^ key);
        objects[368] = decryptString(7374, 0x3653169f616f05f8L ^ key);
        objects[369] = decryptString(22423, 0x8723c9c46714ea0L ^ key);
        objects[370] = decryptString(13422, 0x14a67c7c81462d5aL ^ key);
        objects[371] = decryptString(5427, 0x1c0c3b0b95b60c06L ^ key);
        objects[372] = decryptString(16562, 0x3da67ed4f0f25980L ^ key);
        objects[373] = decryptString(20268, 0x3baf0e015a31d61fL ^ key);
        objects[374] = decryptString(1764, 0x2e6ca0fdd6be9fd4L ^ key);
        objects[375] = decryptString(16772, 0x4351a47622bed8b5L ^ key);
        objects[376] = decryptString(25296, 0x3ff9937c01977beeL ^ key);
        objects[377] = decryptString(7831, 0x1f224909606587a8L ^ key);
        objects[378] = decryptString(27644, 0x2e5b615bc4b972c0L ^ key);
        objects[379] = decryptString(7674, 0x6513be8d54d204c7L ^ key);
        objects[380] = decryptString(10099, 0x299864b015c9be49L ^ key);
        objects[381] = decryptString(6074, 0x461b8f319a300e81L ^ key);
        objects[382] = decryptString(19431, 0x46934a86d12352dfL ^ key);
        // Running initTable again writes decrypted text back over any resolved object. cachedNames
        // keeps its unmasked copy, so the next resolver call rebuilds the object from that kept
        // copy rather than from the new text.
        objects[383] = decryptString(12299, 0x39ec05eb1f17a932L ^ key);
        objects[384] = decryptString(32314, 0x116785e7cbe1e7fcL ^ key);
        objects[385] = decryptString(12967, 0x14b0c5a05e31ab60L ^ key);
        objects[386] = decryptString(31571, 0x36e942ab3090e297L ^ key);
        objects[387] = decryptString(10142, 0x68482ff2a7e83e5bL ^ key);
        objects[388] = decryptString(5236, 0x2b7b63943a0d0db6L ^ key);
        objects[389] = decryptString(19135, 0x569d99473a4f537cL ^ key);
        objects[390] = decryptString(9610, 0x70413fac5fcdbc4aL ^ key);
        objects[391] = decryptString(24316, 0x2769bb71c43e473dL ^ key);
        objects[392] = decryptString(16171, 0x6401eede796226e5L ^ key);
        objects[393] = decryptString(22531, 0x29cc3fbfc8a041ccL ^ key);
        objects[394] = decryptString(14414, 0xced4e2ba8ce2182L ^ key);
        objects[395] = decryptString(2737, 0x340475206e32937cL ^ key);
        objects[396] = decryptString(13483, 0x173d938b85adad61L ^ key);
        objects[397] = decryptString(17098, 0x61a680ff8155b01L ^ key);
        objects[398] = decryptString(3772, 0x17fa1820e0ad1774L ^ key);
        objects[399] = decryptString(17499, 0x2df488a13330dd92L ^ key);
        objects[400] = decryptString(24683, 0x6ac49378e8cc79bdL ^ key);
        objects[401] = decryptString(15173, 0x54b7fb869957a292L ^ key);
        objects[402] = decryptString(3911, 0x70de7e062cf9693L ^ key);
        objects[403] = decryptString(4250, 0x933413e90c5894fL ^ key);
        objects[404] = decryptString(16240, 0x2fef00e0bbf5a6a2L ^ key);
        objects[405] = decryptString(3444, 0x2607e69c32e814a7L ^ key);
        objects[406] = decryptString(1589, 0x47fa667728de9fe5L ^ key);
        objects[407] = decryptString(31870, 0x2b2c24fb45ce5afL ^ key);
        objects[408] = decryptString(12960, 0x6efd117303c1ab7eL ^ key);
        objects[409] = decryptString(6259, 0x258e7912f16481acL ^ key);
        objects[410] = decryptString(8484, 0x54eaa28c579bb8f8L ^ key);
        objects[411] = decryptString(668, 0x498247315b31b41L ^ key);
        objects[412] = decryptString(3147, 0x461310bdd54d9591L ^ key);
        objects[413] = decryptString(17038, 0x7019c7989a465b55L ^ key);
        objects[414] = decryptString(2785, 0x6795c32133e91339L ^ key);
        objects[415] = decryptString(15129, 0x13bd96535d5ca2c0L ^ key);
        objects[416] = decryptString(17170, 0x26d6b6e72f815af4L ^ key);
        objects[417] = decryptString(21164, 0x68f65fa37afccb4bL ^ key);
        objects[418] = decryptString(26799, 0x1d890ab1297f714bL ^ key);
        objects[419] = decryptString(32540, 0x431d24e3f03fe6f9L ^ key);
        objects[420] = decryptString(19683, 0x310e440e2d3ed501L ^ key);
        objects[421] = decryptString(28684, 0x179534f4554a69efL ^ key);
        objects[422] = decryptString(13011, 0x2d506151724b2b33L ^ key);
        objects[423] = decryptString(18296, 0x406a148353f95e99L ^ key);
        objects[424] = decryptString(13322, 0x7046862e5f0c2de4L ^ key);
        objects[425] = decryptString(28235, 0x77ba7dd7370377a4L ^ key);
        objects[426] = decryptString(17472, 0x2db62fd1c29e5dacL ^ key);
        objects[427] = decryptString(12959, 0x57aa59b8ba0cab72L ^ key);
        objects[428] = decryptString(21040, 0x1e2cc87bc0984bdaL ^ key);
        objects[429] = decryptString(19955, 0x7ad2001e6d225418L ^ key);
        objects[430] = decryptString(4739, 0x662f567af1398b6bL ^ key);
        objects[431] = decryptString(463, 0x4a52b9b5e0a21826L ^ key);
        objects[432] = decryptString(9366, 0x3acf81e532d3bd60L ^ key);
        objects[433] = decryptString(30428, 0x41ce39ab18ceef2bL ^ key);
        objects[434] = decryptString(7438, 0x28e7f37056e784faL ^ key);
        objects[435] = decryptString(28489, 0x907b777174476bcL ^ key);
        objects[436] = decryptString(22249, 0x4fc557f1a0144f1bL ^ key);
        objects[437] = decryptString(18691, 0x5362c584d39ed0f0L ^ key);
        objects[438] = decryptString(26003, 0x54c3864fcc3b7c63L ^ key);
        objects[439] = decryptString(7252, 0x45b12c2160fb85a5L ^ key);
        objects[440] = decryptString(14494, 0xaa00163fa8ca160L ^ key);
        objects[441] = decryptString(22441, 0x433e747f2bb5ce56L ^ key);
        objects[442] = decryptString(3817, 0x4f123dafde709715L ^ key);
        objects[443] = decryptString(30174, 0x6e4f3c257ae1ec23L ^ key);
        objects[444] = decryptString(13974, 0x6f27cf9749a2f6cL ^ key);
        objects[445] = decryptString(18896, 0x6366857678a5d02bL ^ key);
        objects[446] = decryptString(30208, 0xa7282e2e1cceff8L ^ key);
        objects[447] = decryptString(25387, 0x6f80ff9c77f07ad2L ^ key);
        objects[448] = decryptString(16570, 0x1f8a94273e8ad93cL ^ key);
        objects[449] = decryptString(1038, 0x3184faf1514e9d89L ^ key);
        objects[450] = decryptString(16604, 0x9ffd492db575958L ^ key);
        objects[451] = decryptString(11187, 0x205edb2a4767b236L ^ key);
        objects[452] = decryptString(17758, 0x7268ce1ddb05dcdcL ^ key);
        objects[453] = decryptString(3088, 0x3e8bc3411e721593L ^ key);
        objects[454] = decryptString(17905, 0x3d721505f4d55c71L ^ key);
        objects[455] = decryptString(25832, 0x6fe7b4fd766b7d69L ^ key);
        objects[456] = decryptString(4896, 0x6a57fe08a2f10aaeL ^ key);
        objects[457] = decryptString(24668, 0x4fcfdd60448ef9d3L ^ key);
        objects[458] = decryptString(15487, 0x1497153b55c9a5f3L ^ key);
        objects[459] = decryptString(13821, 0x56d9f12d2a852c70L ^ key);
        objects[460] = decryptString(10329, 0x1ce5866a270d31d3L ^ key);
        objects[461] = decryptString(2390, 0x6d30c1d4307190ddL ^ key);
        objects[462] = decryptString(1126, 0x3e046b8cb2ec9deeL ^ key);
        objects[463] = decryptString(30767, 0x2f7166baead2e1a6L ^ key);
        objects[464] = decryptString(8721, 0x1af19b41cce73b87L ^ key);
        objects[465] = decryptString(1630, 0x78ab434a4af19fc9L ^ key);
        objects[466] = decryptString(1533, 0x2ea8068c30371c69L ^ key);
        objects[467] = decryptString(11439, 0x673620335593353aL ^ key);
        objects[468] = decryptString(3358, 0x75b90d67c47d148cL ^ key);
        objects[469] = decryptString(27700, 0x483a675d1319f5a7L ^ key);
        objects[470] = decryptString(6390, 0x4d6a7ba7c3798166L ^ key);
        objects[471] = decryptString(18518, 0x5891cabe70fd1c7L ^ key);
        objects[472] = decryptString(9699, 0x31ec64aefb6abc7dL ^ key);
        objects[473] = decryptString(16678, 0xb98f36e2021d8b9L ^ key);
        objects[474] = decryptString(29926, 0x6fa836075e7bed7aL ^ key);
        objects[475] = decryptString(2336, 0x3c5157e3dfe710bdL ^ key);
        objects[476] = decryptString(21412, 0x2de7bee29f3c4a3eL ^ key);
        objects[477] = decryptString(3329, 0xc0d514ae6a3949aL ^ key);
        objects[478] = decryptString(14496, 0x3912cd2be69fa138L ^ key);
        objects[479] = decryptString(26529, 0x26c91be62a287e38L ^ key);
        objects[480] = decryptString(24848, 0x1fe2cb0930a178b6L ^ key);
        objects[481] = decryptString(25827, 0xd0f7409eb517d44L ^ key);
        objects[482] = decryptString(11214, 0x6aee97905fdfb26aL ^ key);
        // decryptString caches by its computed slot, so a second initTable with the same seed gets
        // every text from the cache without running DES. A different seed changes both the slots
        // and the keys.
        objects[483] = decryptString(26754, 0x7d0ac505bffef127L ^ key);
        objects[484] = decryptString(772, 0x4468ff2341f69aa6L ^ key);
        objects[485] = decryptString(26858, 0x4132b0ac5ff7f149L ^ key);
        objects[486] = decryptString(20877, 0x3c80820a2581c82dL ^ key);
        objects[487] = decryptString(31916, 0x598ae30089fbe50dL ^ key);
        objects[488] = decryptString(3829, 0x1d330beb8412975bL ^ key);
        objects[489] = decryptString(643, 0x676522dc58739b2cL ^ key);
        objects[490] = decryptString(8135, 0x77e94188c269066bL ^ key);
        objects[491] = decryptString(18123, 0x38723dddf41e5f66L ^ key);
        objects[492] = decryptString(5124, 0x3bfc12b624e68daeL ^ key);
        objects[493] = decryptString(1496, 0x392afdcf7b931c73L ^ key);
        objects[494] = decryptString(12107, 0x4c6e22b5529d36e3L ^ key);
        objects[495] = decryptString(30340, 0x174509f0f7646f2dL ^ key);
        objects[496] = decryptString(25522, 0x493fcf0f4e87a04L ^ key);
        objects[497] = decryptString(9762, 0x5b26e4c3c0023f95L ^ key);
        objects[498] = decryptString(28922, 0x10c988538adb694eL ^ key);
        objects[499] = decryptString(9134, 0xdf889d4f14bba1bL ^ key);
        objects[500] = decryptString(30765, 0x151e52844ee2e19fL ^ key);
        objects[501] = decryptString(24559, 0x7de12c4348f6465cL ^ key);
        objects[502] = decryptString(21154, 0xda7761feb94cb12L ^ key);
        objects[503] = decryptString(26261, 0x61376a0f07a0ff24L ^ key);
        objects[504] = decryptString(7048, 0x1afd8072f7038236L ^ key);
        objects[505] = decryptString(14968, 0x4d50825f6b1623c7L ^ key);
        objects[506] = decryptString(24961, 0x5a310312db31f83dL ^ key);
        objects[507] = decryptString(8194, 0x682c5a2f4291b9bfL ^ key);
        objects[508] = decryptString(21093, 0x468f4ff8d799cbdfL ^ key);
        objects[509] = decryptString(32511, 0x32567356066e6744L ^ key);
        objects[510] = decryptString(24225, 0x5a1e013ce1894719L ^ key);
        objects[511] = decryptString(30811, 0x2ed62db0b24161e2L ^ key);
        objects[512] = decryptString(11772, 0x4f7960ed376437baL ^ key);
        objects[513] = decryptString(13214, 0x41fc8b2ceef729d9L ^ key);
        objects[514] = decryptString(25429, 0x64fa329b99ef911L ^ key);
        objects[515] = decryptString(4969, 0x7f58f51182892cL ^ key);
        objects[516] = decryptString(16244, 0xefb90be503ba536L ^ key);
        objects[517] = decryptString(11834, 0x2e6d15631a03479L ^ key);
        objects[518] = decryptString(6337, 0x56bef7bdd2bd0281L ^ key);
        objects[519] = decryptString(25636, 0x7c8d694bed387e65L ^ key);
        objects[520] = decryptString(23424, 0x1d3cd918a66741ceL ^ key);
        objects[521] = decryptString(2385, 0x71f1326b79a4131eL ^ key);
        objects[522] = decryptString(27960, 0x66034c39c15cf774L ^ key);
        objects[523] = decryptString(15337, 0x29ad62bd63721a4L ^ key);
        objects[524] = decryptString(30658, 0x1a3a12df9c3bed88L ^ key);
        objects[525] = decryptString(12411, 0x63c6ac11fc89aa30L ^ key);
        objects[526] = decryptString(31980, 0x3c73b375df18e6a4L ^ key);
        objects[527] = decryptString(16364, 0x213f2df797f425a5L ^ key);
        objects[528] = decryptString(29010, 0x5aaa40519a4ceb04L ^ key);
        objects[529] = decryptString(10040, 0x99eaa989cdfbd6fL ^ key);
        objects[530] = decryptString(21999, 0x1a6b9c66af05cfbbL ^ key);
        objects[531] = decryptString(15381, 0x45b78eba6127a640L ^ key);
        objects[532] = decryptString(28087, 0x14a418c697ed77e5L ^ key);
        objects[533] = decryptString(12268, 0x7c23b8d8553d35bfL ^ key);
        objects[534] = decryptString(15126, 0x16ee38d7799ba146L ^ key);
        objects[535] = decryptString(15551, 0x311b72aaa4f926eeL ^ key);
        objects[536] = decryptString(3907, 0x5fa5f650ced4151dL ^ key);
        objects[537] = decryptString(5453, 0x4006dd937b580f12L ^ key);
        objects[538] = decryptString(1300, 0x797f6831b45b9f48L ^ key);
        objects[539] = decryptString(11812, 0x3285bd27925b3479L ^ key);
        objects[540] = decryptString(15400, 0x6709a17d5881a672L ^ key);
        objects[541] = decryptString(15752, 0x3c6cb017a3a0a7d3L ^ key);
        objects[542] = decryptString(18407, 0x5ba0be754a4dddbfL ^ key);
        objects[543] = decryptString(12602, 0x5431977b2fb8ab63L ^ key);
        objects[544] = decryptString(12872, 0xdc4a3120801282eL ^ key);
        objects[545] = decryptString(26508, 0x140994baf39dfdebL ^ key);
        // The int 25669 is also used at slot 600, with a different constant.
        objects[546] = decryptString(23388, 0x58112e9e0fb84138L ^ key);
        objects[547] = decryptString(7496, 0xc17ad596545872dL ^ key);
        objects[548] = decryptString(13392, 0x75bea40f59062e32L ^ key);
        objects[549] = decryptString(26528, 0x3e4a11de500ffdc3L ^ key);
        objects[550] = decryptString(26034, 0x5b78756178e07fd2L ^ key);
        objects[551] = decryptString(2225, 0x175cf1ffd4c812d0L ^ key);
        objects[552] = decryptString(523, 0x64d9df0f86c89865L ^ key);
        objects[553] = decryptString(28177, 0x1ea5d08c6ab5747eL ^ key);
        objects[554] = decryptString(23190, 0xbda18ae9051c0faL ^ key);
        objects[555] = decryptString(11831, 0x725ee0764085b45aL ^ key);
        objects[556] = decryptString(26083, 0x5d418c065576ff89L ^ key);
        objects[557] = decryptString(22377, 0x2cbc2d5b3ec3cd02L ^ key);
        objects[558] = decryptString(822, 0x31cc092e4046995eL ^ key);
        objects[559] = decryptString(25600, 0x5dea250f0b327e69L ^ key);
        objects[560] = decryptString(2770, 0x6e5562c36a3790a4L ^ key);
        objects[561] = decryptString(32473, 0x89661078e0ae4aeL ^ key);
        objects[562] = decryptString(3557, 0x17f3260510b91791L ^ key);
        objects[563] = decryptString(26917, 0x14aabd25088b7350L ^ key);
        objects[564] = decryptString(8315, 0x46fd4d8df653ba09L ^ key);
        objects[565] = decryptString(6291, 0x12e5c95bcdf382e0L ^ key);
        objects[566] = decryptString(15891, 0x730d776f36c62463L ^ key);
        objects[567] = decryptString(25669, 0x3a972cfee9067e34L ^ key);
        objects[568] = decryptString(26780, 0x6a078ba8929272e2L ^ key);
        objects[569] = decryptString(16128, 0x51e611aa40c5257fL ^ key);
        objects[570] = decryptString(325, 0x165198c3cbba1b39L ^ key);
        objects[571] = decryptString(8294, 0x2abae76c5d443a1bL ^ key);
        objects[572] = decryptString(6703, 0x10a26ccfb1680055L ^ key);
        objects[573] = decryptString(3939, 0xffcd7efc0bc9518L ^ key);
        objects[574] = decryptString(10053, 0x7da74855ab993d3dL ^ key);
        objects[575] = decryptString(5540, 0x164f1b67220b0fddL ^ key);
        objects[576] = decryptString(22123, 0x46b7bb19039dcc6dL ^ key);
        objects[577] = decryptString(28439, 0x39e6d112e0d47510L ^ key);
        objects[578] = decryptString(6393, 0x10b7d14e9fe382fdL ^ key);
        objects[579] = decryptString(3663, 0x6ad074723fae144aL ^ key);
        objects[580] = decryptString(18934, 0x209f5a75abe1d3f4L ^ key);
        objects[581] = decryptString(26365, 0xeeade658c607cfeL ^ key);
        objects[582] = decryptString(5623, 0x6fa30694aa600ff7L ^ key);
        objects[583] = decryptString(7473, 0x2b38e37c92398730L ^ key);
        objects[584] = decryptString(3908, 0x11140f0f6c80154aL ^ key);
        objects[585] = decryptString(11363, 0x3610c180ab3ab66cL ^ key);
        objects[586] = decryptString(19713, 0x1ba15e269669d70dL ^ key);
        objects[587] = decryptString(6741, 0x5352173d7c150058L ^ key);
        objects[588] = decryptString(3015, 0x622cebcb417c11cdL ^ key);
        objects[589] = decryptString(10869, 0x401291ca9927b07eL ^ key);
        objects[590] = decryptString(3241, 0x6381171e4a8b96a1L ^ key);
        objects[591] = decryptString(1169, 0x7a8be576e7061e98L ^ key);
        objects[592] = decryptString(784, 0x2380bda6eaea1906L ^ key);
        objects[593] = decryptString(15971, 0x653107184be2474L ^ key);
        objects[594] = decryptString(13100, 0x25abecaf04c32938L ^ key);
        objects[595] = decryptString(25596, 0x3e7857946b77f9e9L ^ key);
        objects[596] = decryptString(9211, 0x3795a1b26f239e9L ^ key);
        objects[597] = decryptString(1917, 0x33c31a2e19be1d6eL ^ key);
        objects[598] = decryptString(18074, 0x36ca6905a4965c8aL ^ key);
        objects[599] = decryptString(31728, 0x3b1334bc571e1e1L ^ key);
        // Slots 567 and 600 share the int 25669. Their constants end in 0x7E34 and 0x7E5B in the
        // low 15 bits, so the two reach different encryptedStrings slots.
        objects[600] = decryptString(25669, 0x13c7db996f77e5bL ^ key);
        objects[601] = decryptString(21489, 0x154952c39869c9eeL ^ key);
        objects[602] = decryptString(21934, 0xdf61c29df17cfb2L ^ key);
        objects[603] = decryptString(17832, 0x567d473d67135fb5L ^ key);
        objects[604] = decryptString(19816, 0x30692b4f1fd65772L ^ key);
        objects[605] = decryptString(18456, 0x13d0a71f2cff5203L ^ key);
        objects[606] = decryptString(16281, 0x3cdf5e3d0b6ea581L ^ key);
        objects[607] = decryptString(16867, 0x232d9bf2d4a2dbfaL ^ key);
        objects[608] = decryptString(24644, 0x675f922150247a62L ^ key);
        objects[609] = decryptString(29712, 0x72d818b5c8eeee37L ^ key);
        objects[610] = decryptString(19558, 0x33fbfa9a5a905642L ^ key);
        objects[611] = decryptString(7167, 0x20e088dfb5fd01daL ^ key);
        objects[612] = decryptString(6727, 0x24783171a69d8065L ^ key);
        objects[613] = decryptString(2735, 0x1adc2f8afe5c108cL ^ key);
        objects[614] = decryptString(15670, 0x607fb696f207a716L ^ key);
        objects[615] = decryptString(14982, 0x1fd388220bd3a0a7L ^ key);
        objects[616] = decryptString(6332, 0x3e3ada795b420292L ^ key);
        objects[617] = decryptString(30335, 0x57bda5e777e2ec50L ^ key);
        objects[618] = decryptString(7220, 0x5367dc225dc88618L ^ key);
        objects[619] = decryptString(23780, 0x772f14a132f746c9L ^ key);
        objects[620] = decryptString(21598, 0xe2c4f6d6f4a4e74L ^ key);
        objects[621] = decryptString(12591, 0x7c251c0cf9cab04L ^ key);
        objects[622] = decryptString(21873, 0x568deca60889cf59L ^ key);
        objects[623] = decryptString(22846, 0xcc31dcf073c4317L ^ key);
        objects[624] = decryptString(20597, 0x3584e65c70e94a43L ^ key);
        objects[625] = decryptString(4511, 0x4081e955b5668ba8L ^ key);
        objects[626] = decryptString(5816, 0x1e65738460028c8cL ^ key);
        objects[627] = decryptString(26971, 0x63d38067cc51736eL ^ key);
        objects[628] = decryptString(2966, 0x5ea817ed631891a4L ^ key);
        objects[629] = decryptString(21004, 0x6bb233aefa99c83fL ^ key);
        objects[630] = decryptString(30693, 0x2486493c2fbcedd5L ^ key);
        objects[631] = decryptString(26023, 0x46b0dff1bf33ff96L ^ key);
        // Like every text slot, this one becomes a Class, Field or Method only after its key pair
        // is passed to a resolver. Until then, it holds decrypted but not yet unmasked text.
        objects[632] = decryptString(9941, 0x75ee51e3f8d2bcebL ^ key);
        // This is the last slot written, index 633. Adding an entry needs a larger cachedObjects,
        // and the new index must not reuse one of the primitive slots 2, 4, 5, 6 or 13.
        objects[633] = decryptString(9664, 0x4e54d97f47723fffL ^ key);
    }

  /**
   * Loads a class on first use and caches it in place. A load failure is rethrown carrying only
   * the message text, so the original cause and stack trace are lost.
   */
  private static Class resolveClass( long first, long second ) {
    Class result = null;
    Object cached;
    // decodeString maps the key pair to a slot, and unmasks the slot's text into cachedNames when
    // the slot still holds text without a name. The second long is its seed, and every call in
    // this class passes 0.
    int idx = decodeString( first, second );
    cached = cachedObjects[ idx ];

    try {
      // Only text is loaded. A Class already stored, including the primitive classes initTable
      // puts in, skips the try and is returned by the cast below.
      if( cached instanceof String ) {
        // The name comes from cachedNames, not from the text in cachedObjects. Class.forName uses
        // MemberResolver's class loader and initializes the class, so the loaded class's static
        // initializer may run here.
        result = Class.forName( cachedNames[ idx ] );
        // Stored before returning, so the next call with the same key goes straight to the cast.
        cachedObjects[ idx ] = result;
        return result;
      }
    } catch( Exception ex ) {
      // Catching Exception covers ClassNotFoundException and runtime failures. A LinkageError,
      // including ExceptionInInitializerError from the loaded class's initializer, is an Error and
      // escapes unwrapped.
      throw new RuntimeException( ex.toString() );
    }

    // A Field or Method in this slot makes the cast throw ClassCastException, and a null slot
    // returns null.
    result = ( Class ) cached;
    return result;
  }

  /**
   * Matches by exact type identity, not assignability. Returns null when nothing matches.
   */
  private static Field findDeclaredField( Class owner, String name, Class fieldType ) {
    // getDeclaredFields returns fields of every access declared by this class alone. Inherited
    // fields are reached only through the callers' walks over interfaces and superclasses.
    Field[] fields = owner.getDeclaredFields();
    for( Field candidate : fields ) {
      // Because Class is compared by identity, a field declared int is not found with
      // Integer.class, and one declared List is not found with ArrayList.class.
      if( candidate.getName().equals( name ) && ( candidate.getType() == fieldType ) ) {
        return candidate;
      }
    }
    // Null tells the callers to keep searching rather than fail here.
    return null;
  }

  /**
   * Searches the owner, then its interfaces depth-first. Superclasses are not visited here;
   * resolveField walks those itself.
   */
  private static Field findFieldRecursive( Class owner, String name, Class fieldType ) {
    Field result = findDeclaredField( owner, name, fieldType );
    if( result != null ) {
      return result;
    }

    // getInterfaces gives only the interfaces this type names directly, so the recursion reaches
    // superinterfaces one level per call.
    Class[] interfaces = owner.getInterfaces();
    if( interfaces != null ) {
      for( int i = 0; i < interfaces.length; i++ ) {
        // The first interface in declaration order that yields a match wins. Each interface's own
        // superinterfaces are searched before its next sibling.
        result = findFieldRecursive( interfaces[ i ], name, fieldType );
        if( result != null ) {
          return result;
        }
      }
    }

    return null;
  }

  /**
   * Lookup order at each level is: fields declared on the class, then fields from its interfaces,
   * then the superclass. The first match is cached for the slot.
   */
  public static Field resolveField( long first, long second ) {
    // Same slot mapping as resolveClass, but here the unmasked text is a field signature instead
    // of a class name.
    int idx = decodeString( first, second );
    Object cached = cachedObjects[ idx ];

    // Text means the field is not yet resolved. Once a Field is stored, later calls skip straight
    // to the final cast.
    if( cached instanceof String ) {
      String name;
      int sep;
      Class owner;
      int start;
      int end;
      Class fieldType;
      Class current;
      Field result;
      // The signature holds the owner's base-36 key, the field name and the type's key, separated by '\b'
      String signature = cachedNames[ idx ];
      // Separators are char 8 ('\b'). For example, "k1\bcount\bk2" gives the owner key "k1", the
      // name "count" and the type key "k2". Keys are parsed as base-36 longs.
      sep = signature.indexOf( 8 );
      // An owner key such as "k1" parses in base 36 to 721, since k is 20 and 20*36+1 is 721; it
      // is then resolved with seed 0. With no separator, indexOf returns -1 and substring throws
      // StringIndexOutOfBoundsException.
      owner = resolveClass( Long.parseLong( signature.substring( 0, sep ), 36 ), 0 );
      start = sep + 1;
      // A signature without a second separator also gives -1 here, and the name substring throws.
      end = signature.indexOf( 8, start );
      name = signature.substring( start, end );
      start = end + 1;
      // The type key runs to the end of the string, so no trailing separator is expected here,
      // unlike method signatures.
      fieldType = resolveClass( Long.parseLong( signature.substring( start ), 36 ), 0 );

      // current walks up from the owner, while owner itself is kept unchanged for the error
      // message.
      current = owner;
      while( true ) {
        result = findDeclaredField( current, name, fieldType );
        if( result != null ) {
          // The Field replaces the signature text in the slot, so reflection is not repeated for
          // this key.
          cachedObjects[ idx ] = result;
          return result;
        }

        {
          // A class's interfaces are searched before its superclass. An interface field can
          // therefore win over a field with the same name and type further up the superclass
          // chain.
          Class[] interfaces = current.getInterfaces();
          if( interfaces != null ) {
            for( int i = 0; i < interfaces.length; i++ ) {
              result = findFieldRecursive( interfaces[ i ], name, fieldType );
              if( result != null ) {
                cachedObjects[ idx ] = result;
                return result;
              }
            }
          }
        }

        // Reaching java.lang.Object without a match is the only way this loop ends other than
        // returning a field.
        if( current.getName().equals( "java.lang.Object" ) ) {
          StringBuffer sb = new StringBuffer();
          // For owner a.B, type int and name count, the message reads "NoSuchFieldException in a.B
          // int count". The slot keeps its text, so a later call searches again.
          sb.append( "NoSuchFieldException in " ).append( owner.getName() ).append( ' ' ).append( fieldType.getName() ).append( ' ' ).append( name );
          throw new RuntimeException( sb.toString() );
        }

        current = current.getSuperclass();
        // A null superclass (for an interface or primitive owner) continues the walk from the
        // class resolved by this fixed key instead of stopping.
        if( current == null ) {
          // Resolved with seed 0 through the same slot cache, so after the first time this costs
          // only the decode check and a cast.
          current = resolveClass( 1764801139591152L, 0 );
        }
      }

    }

    // The cast relies on this method having filled the slot. A Class or Method left there by
    // another resolver throws ClassCastException.
    return ( Field ) cached;
  }

  /**
   * The name, the exact return type, the parameter count and each parameter type must all be
   * identical. paramTypes must have at least args elements.
   */
  private static Method findDeclaredMethod( Class owner, String name, Class returnType, int args, Class[] paramTypes ) {
    // getDeclaredMethods covers this class's own methods of every access. It does not include
    // constructors, static initializers or inherited methods.
    Method[] methods = owner.getDeclaredMethods();
    for( Method candidate : methods ) {
      // Because the return type is matched by identity, a covariant override and its bridge method
      // are told apart: only the one declaring exactly returnType is chosen.
      if( candidate.getName().equals( name ) && ( candidate.getReturnType() == returnType ) ) {
        Class[] parameterTypes = candidate.getParameterTypes();
        // Checking the length first keeps the loop below from reading past paramTypes when a
        // candidate has more parameters than args.
        if( parameterTypes.length == args ) {
          boolean match = true;
          for( int i = 0; i < args; i++ ) {
            // Parameter types are compared by identity as well, so int and Integer never match,
            // and neither do an interface and a class implementing it.
            if( parameterTypes[ i ] != paramTypes[ i ] ) {
              match = false;
              break;
            }
          }
          if( match ) {
            return candidate;
          }
        }
      }
    }
    return null;
  }

  /**
   * Same order as findFieldRecursive: the owner's own methods first, then each direct interface
   * searched depth-first, with the first match returned.
   */
  private static Method findMethodRecursive( Class owner, String name, Class returnType, int args, Class[] paramTypes ) {
    Method result = findDeclaredMethod( owner, name, returnType, args, paramTypes );
    if( result != null ) {
      return result;
    }

    Class[] interfaces = owner.getInterfaces();
    if( interfaces != null ) {
      for( int i = 0; i < interfaces.length; i++ ) {
        result = findMethodRecursive( interfaces[ i ], name, returnType, args, paramTypes );
        if( result != null ) {
          return result;
        }
      }
    }

    return null;
  }

  /**
   * Classes on the whole superclass chain are searched before any interface, so a class's own
   * method wins over an interface method with the same signature.
   */
  public static Method resolveMethod( long first, long second ) {
    // Unlike resolveField, the text here lists parameter and return type keys, and each key ends
    // in '\b'.
    int idx = decodeString( first, second );
    Object cached = cachedObjects[ idx ];

    if( cached instanceof String ) {
      String name;
      int sep;
      Class owner;
      int start;
      int end;
      int args;
      int types;
      Class[] paramTypes;
      Class retType;
      Class current;
      Method result;
      // The signature holds the owner's base-36 key, the method name, then the keys of the
      // parameter types and last of the return type, each followed by '\b'
      String signature = cachedNames[ idx ];
      sep = signature.indexOf( 8 );
      // The owner key is parsed in base 36 and resolved like any class key. A missing first
      // separator makes substring throw StringIndexOutOfBoundsException.
      owner = resolveClass( Long.parseLong( signature.substring( 0, sep ), 36 ), 0 );
      start = sep + 1;
      end = signature.indexOf( 8, start );
      name = signature.substring( start, end );

      // Count the encoded types: the parameters followed by the return type
      types = -1;
      // start begins on the separator after the name. Each pass steps past one separator and looks
      // for the next, so types ends equal to the number of separators after the name's. For
      // "o\bm\bA\bR\b" that is 2.
      start = end;
      do {
        types++;
        start++;
      } while( ( start = signature.indexOf( 8, start ) ) > -1 );
      // The return type is the last key, so there is one fewer parameter than keys. The example
      // above gives one parameter, A, and return type R, while "o\bm\bR\b" gives args 0.
      args = types - 1;

      // When no separator follows the name's, types is 0 and args is -1, so this allocation throws
      // NegativeArraySizeException.
      paramTypes = new Class[ args ];

      retType = null;
      start = end + 1;
      // After the loop, retType holds the last key, which is the return type. Earlier keys fill
      // paramTypes in order.
      for( int i = 0; i < types; i++ ) {
        // Each key must end in '\b'. A final key without one gives -1 here, and substring throws.
        int next = signature.indexOf( 8, start );
        // Parameter and return keys both go through resolveClass. A primitive type must therefore
        // come from a slot that already holds its Class, since Class.forName cannot load a
        // primitive by name.
        retType = resolveClass( Long.parseLong( signature.substring( start, next ), 36 ), 0 );
        if( i < args ) {
          paramTypes[ i ] = retType;
        }
        start = next + 1;
      }

      // The first pass checks declared methods only, from owner up through its superclasses.
      current = owner;

      while( true ) {
        result = findDeclaredMethod( current, name, retType, args, paramTypes );
        if( result != null ) {
          // The Method replaces the text in the slot, so later calls with this key return it from
          // the cast at the end.
          cachedObjects[ idx ] = result;
          return result;
        }

        // Object's own declared methods have been checked before this break runs, so a method
        // declared there can still be found.
        if( current.getName().equals( "java.lang.Object" ) ) {
          break;
        }

        current = current.getSuperclass();
        if( current == null ) {
          // The result is discarded and this first pass ends. The interface pass below still
          // starts again from owner.
          resolveClass( 1764801139591152L, 0 );
          break;
        }
      }

      // The second pass restarts at owner and checks the direct interfaces of each class up the
      // chain. findMethodRecursive searches each of those interfaces depth-first.
      current = owner;

      while( true ) {
        Class[] interfaces = current.getInterfaces();
        if( interfaces != null ) {
          for( int i = 0; i < interfaces.length; i++ ) {
            result = findMethodRecursive( interfaces[ i ], name, retType, args, paramTypes );
            if( result != null ) {
              cachedObjects[ idx ] = result;
              return result;
            }
          }
        }

        // Object has no interfaces, so stopping after it ends the pass once every class in the
        // chain has had its interfaces searched.
        if( current.getName().equals( "java.lang.Object" ) ) {
          break;
        }

        current = current.getSuperclass();
        if( current == null ) {
          // Unlike the first pass, a null superclass here continues from the fixed-key class. The
          // pass then ends only when a class named java.lang.Object is reached.
          current = resolveClass( 1764801139591152L, 0 );
        }
      }

      // Reached only when neither pass found a match. The message lists the owner, return type,
      // name and parameter types.
      final StringBuffer sb = new StringBuffer();
      // For owner a.B, return type void, name run and parameters int and long, the message reads
      // "NoSuchMethodException in a.B void run(int, long)". The slot keeps its text, so a later
      // call searches again.
      sb.append( "NoSuchMethodException in " ).append( owner.getName() ).append( ' ' ).append( retType.getName() ).append( ' ' ).append( name ).append( '(' );
      for( int i = 0; i < args; i++ ) {
        sb.append( paramTypes[ i ].getName() );
        if( i + 1 < args ) {
          sb.append( ", " );
        }
      }
      sb.append( ')' );
      throw new RuntimeException( sb.toString() );
    }

    // A slot filled with a Class or Field by another resolver makes this cast throw
    // ClassCastException.
    return ( Method ) cached;
  }

  /**
   * Returns a new array on every call, so callers may modify it.
   */
  public static Object[] emptyArgs() {
    // Method.invoke accepts an empty array for a method with no parameters.
    return new Object[ 0 ];
  }

  /**
   * These overloads box primitives through autoboxing and keep argument order. Boolean overloads
   * use the shared Boolean constants.
   */
  public static Object[] packArgs( short first, long second ) {
    // Autoboxing turns first into a Short and second into a Long. Method.invoke unboxes them again
    // for parameters declared short and long.
    return new Object[]{
            first,
            second
    };
  }

  /**
   * Produces one Long element, for a single long parameter or for an Object parameter that should
   * receive a Long.
   */
  public static Object[] packArgs( long first ) {
    return new Object[]{
            first
    };
  }

  /**
   * Elements keep the parameter order: the reference first, then the long boxed as Long.
   */
  public static Object[] packArgs( Object first, long second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( Object first, Object second ) {
    return new Object[]{
            first,
            second
    };
  }

  /**
   * A null first gives a one-element array holding null, which Method.invoke passes as a null
   * argument.
   */
  public static Object[] packArgs( Object first ) {
    return new Object[]{
            first
    };
  }

  public static Object[] packArgs( boolean first ) {
    // These are the same objects Boolean.valueOf would return, so identity comparisons on the
    // element hold.
    return new Object[]{
            first ? Boolean.TRUE : Boolean.FALSE
    };
  }

  public static Object[] packArgs( Object first, long second, Object third ) {
    return new Object[]{
            first,
            second,
            third
    };
  }

  /**
   * An Integer element also fits a long or double parameter, because Method.invoke applies a
   * widening conversion after unboxing.
   */
  public static Object[] packArgs( int first ) {
    return new Object[]{
            first
    };
  }

  /**
   * Produces three Boolean elements then an Integer, matching a (boolean, boolean, boolean, int)
   * parameter list in that order.
   */
  public static Object[] packArgs( boolean first, boolean second, boolean third, int fourth ) {
    return new Object[]{
            first ? Boolean.TRUE : Boolean.FALSE,
            second ? Boolean.TRUE : Boolean.FALSE,
            third ? Boolean.TRUE : Boolean.FALSE,
            fourth
    };
  }

  public static Object[] packArgs( Object first, int second ) {
    return new Object[]{
            first,
            second
    };
  }

  /**
   * Both middle values become Long elements, so the target's second and third parameters must be
   * long or a type a long widens to.
   */
  public static Object[] packArgs( Object first, long second, long third, Object fourth ) {
    return new Object[]{
            first,
            second,
            third,
            fourth
    };
  }

  public static Object[] packArgs( int first, Object second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( boolean first, boolean second ) {
    return new Object[]{
            first ? Boolean.TRUE : Boolean.FALSE,
            second ? Boolean.TRUE : Boolean.FALSE
    };
  }

  /**
   * Order is kept even when the long comes first. Java picks among these overloads from the static
   * argument types of each call.
   */
  public static Object[] packArgs( long first, Object second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( Object first, Object second, Object third ) {
    return new Object[]{
            first,
            second,
            third
    };
  }

  public static Object[] packArgs( Object first, Object second, Object third, Object fourth ) {
    return new Object[]{
            first,
            second,
            third,
            fourth
    };
  }

  /**
   * Produces two Integer elements. As with every overload here, a new array is built on each call.
   */
  public static Object[] packArgs( int first, int second ) {
    return new Object[]{
            first,
            second
    };
  }

  public static Object[] packArgs( Object first, int second, Object third ) {
    return new Object[]{
            first,
            second,
            third
    };
  }

  /**
   * Six is the largest count these overloads take. A longer argument list has to be built as an
   * Object[] by the caller.
   */
  public static Object[] packArgs( Object first, Object second, Object third, Object fourth, Object fifth, Object sixth ) {
    return new Object[]{
            first,
            second,
            third,
            fourth,
            fifth,
            sixth
    };
  }

  /**
   * The boolean becomes one of the two shared Boolean constants, placed after the reference.
   */
  public static Object[] packArgs( Object first, boolean second ) {
    return new Object[]{
            first,
            second ? Boolean.TRUE : Boolean.FALSE
    };
  }

  /**
   * Decodes one-, two- and three-byte UTF-8 forms. Bytes below 192, including stray continuation
   * bytes, are copied as chars. The output never has more chars than the input has bytes, so a
   * result array sized to bytes.length is enough.
   */
  private static String decodeUtf8( byte[] bytes ) {
    char[] result = new char[ bytes.length ];
    int len = 0;
    int c;

    for( int i = 0; i < result.length; i++ ) {
      // 0xFF & turns the signed byte into 0 to 255. For example, byte -61 becomes 195, a two-byte
      // lead, and the pair 0xC3 0xA9 gives (3<<6)|41 = 233.
      if( ( c = 0xFF & bytes[ i ] ) < 192 ) {
        result[ len++ ] = ( char ) c;
      } else if( c < 224 ) {
        // A two-byte lead must be followed by a continuation byte. If it is the final byte, the
        // read past the end throws ArrayIndexOutOfBoundsException.
        result[ len++ ] = ( char ) ( ( char ) ( c & 31 ) << 6 | ( char ) ( bytes[ ++i ] & 63 ) );
      } else {
        // A three-byte lead within the last two bytes produces no char and is skipped.
        if( i < result.length - 2 ) {
          // The lead's low four bits and six bits from each continuation byte form the char. For
          // example, 0xE2 0x82 0xAC gives (2<<12)|(2<<6)|44 = 8364, which is U+20AC.
          result[ len++ ] = ( char ) ( ( ( char ) ( c & 15 ) << 12 ) | ( ( char ) ( bytes[ ++i ] & ( char ) 63 ) << 6 ) | ( ( char ) ( bytes[ ++i ] & ( char ) 63 ) ) );
        }
      }
    }

    // len counts the chars written, so only that prefix becomes the String and the unused tail of
    // result is dropped.
    return new String( result, 0, len );
  }

  /**
   * Returns the text for an (index, key) pair. It computes the table slot; on the first request
   * for that slot, it decrypts encryptedStrings with DES in CBC mode and PKCS5 padding. The key's
   * eight bytes form the DES key and a zero-filled eight-byte array is the IV. The bytes are then
   * decoded with decodeUtf8 and the text is cached.
   */
  private static String decryptString( int index, long key ) {
    String result;
    byte[] ba;
    SecretKey sk;
    DESKeySpec ks;
    Object[] data;

    try {
      // The slot is derived from both the index and the low 15 bits of the key, so callers must
      // pass the matching pair. A wrong pair selects another slot or goes out of bounds.
      index ^= ( ( int ) key & 0x7FFF ) ^ 0x65B;
      // For example, initTable's slot 1 passes 13985 (0x36A1) with a constant whose low 15 bits
      // are 0x2EE6. Since 0x36A1 ^ 0x2EE6 ^ 0x65B is 0x1E1C, the slot is 7708 XOR the derived
      // key's low 15 bits. An index outside the table throws, and the outer catch rethrows that as
      // is.
      result = decryptedStrings[ index ];

      // Decrypts once per slot and caches the result. Concurrent first calls may both decrypt, but
      // they store the same text.
      if( result == null ) {
        try {
          // Cipher objects are stateful, so each thread gets its own set, keyed by thread id.
          // Entries are never removed.
          Long threadId = Thread.currentThread().getId();
          // A thread builds its three objects on its first miss and reuses them afterwards. Only
          // the init call below re-keys the cipher for each string.
          if( ( data = ( Object[] ) lookup.get( threadId ) ) == null ) {
            // getInstance throws NoSuchAlgorithmException or NoSuchPaddingException when no
            // provider offers DES, and the catch below wraps either.
            data = new Object[]{
                    Cipher.getInstance( "DES/CBC/PKCS5Padding" ),
                    SecretKeyFactory.getInstance( "DES" ),
                    new IvParameterSpec( new byte[ 8 ] )
            };
            lookup.put( threadId, data );
          }
        } catch( Exception ex ) {
          // This wrapper keeps the cause, unlike the one in resolveClass, and the outer catch then
          // passes it on unchanged.
          throw new RuntimeException( "com/intellij/openapi/graph/impl/f", ex );
        }

        // Read back by position, in the order the array was built: cipher, key factory, IV.
        Cipher cipher = ( Cipher ) data[ 0 ];
        SecretKeyFactory factory = ( SecretKeyFactory ) data[ 1 ];
        IvParameterSpec spec = ( IvParameterSpec ) data[ 2 ];

        ba = new byte[ 8 ];
        // Splits the key big-endian into 8 bytes. For example, 0x0102030405060708L gives
        // {1,2,3,4,5,6,7,8}.
        ba[ 0 ] = ( byte ) ( key >>> 56 );
        // For i from 1 to 7, shifting left by 8*i drops the higher bytes and >>> 56 keeps byte i.
        // For i = 1 that is bits 48 to 55.
        for( int i = 1; i < 8; i++ ) {
          ba[ i ] = ( byte ) ( key << ( i << 3 ) >>> 56 );
        }

        // DESKeySpec reads the first eight bytes. DES uses the low bit of each byte as parity, so
        // only 56 of the key's 64 bits affect decryption.
        ks = new DESKeySpec( ba );
        sk = factory.generateSecret( ks );

        // init re-keys the per-thread cipher for every string, so nothing from the previous
        // doFinal carries over. Each string is decrypted from the same IV, independently of the
        // others.
        cipher.init( Cipher.DECRYPT_MODE, sk, spec );

        // ISO-8859-1 maps each char 0–255 to exactly one byte, which recovers the raw ciphertext
        // bytes from the stored string.
        ba = encryptedStrings[ index ].getBytes( "ISO-8859-1" );
        // doFinal removes the PKCS5 padding. Ciphertext whose length is not a multiple of eight,
        // or whose padding does not check, makes it throw; the slot then stays null, and a later
        // call tries again.
        decryptedStrings[ index ] = decodeUtf8( cipher.doFinal( ba ) );
      }

      // Read from the table rather than from result, which is still null on a first decryption.
      return decryptedStrings[ index ];
    } catch( Throwable localThrowable ) {
      // Rethrows the original throwable unchanged, checked exceptions included. The surrounding
      // throw only satisfies the compiler.
      throw rethrowUnchecked( localThrowable );
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings( "unchecked" )
  private static <T extends Throwable> RuntimeException rethrowUnchecked( Throwable thrown ) throws T {
    // T is erased, so this cast does no check at run time. thrown therefore leaves unchanged,
    // checked or not, from a method that declares no checked exception.
    throw ( T ) thrown;
  }
}
