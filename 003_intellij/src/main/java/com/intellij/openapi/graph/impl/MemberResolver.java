package com.intellij.openapi.graph.impl;
import java.util.Map;

public class MemberResolver
{
  private static final Object[] cachedObjects;
  
  private static final String[] cachedNames;
  
  private static final Map lookup;
  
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
      return index;
    }
    
    Object object = cachedObjects[index];
    // Slots that do not hold a String are left untouched, and cachedNames stays null for them.
    if (!(object instanceof String)) {
      return index;
    }
    int offset;
    switch ((int)(key >>> 42 & 0x3F)) {case 0: offset = 46; break; case 1: offset = 15; break; case 2: offset = 60; break; case 3: offset = 62; break; case 4: offset = 48; break; case 5: offset = 29; break; case 6: offset = 5; break; case 7: offset = 8; break; case 8: offset = 34; break; case 9: offset = 28; break; case 10: offset = 51; break; case 11: offset = 30; break; case 12: offset = 4; break; case 13: offset = 53; break; case 14: offset = 45; break; case 15: offset = 7; break; case 16: offset = 22; break; case 17: offset = 19; break; case 18: offset = 58; break; case 19: offset = 21; break; case 20: offset = 50; break; case 21: offset = 38; break; case 22: offset = 47; break; case 23: offset = 24; break; case 24: offset = 6; break; case 25: offset = 13; break; case 26: offset = 57; break; case 27: offset = 10; break; case 28: offset = 25; break; case 29: offset = 52; break; case 30: offset = 0; break; case 31: offset = 33; break; case 32: offset = 36; break; case 33: offset = 31; break; case 34: offset = 9; break; case 35: offset = 26; break; case 36: offset = 41; break; case 37: offset = 35; break; case 38: offset = 56; break; case 39: offset = 55; break; case 40: offset = 18; break; case 41: offset = 14; break; case 42: offset = 23; break; case 43: offset = 16; break; case 44: offset = 11; break; case 45: offset = 32; break; case 46: offset = 27; break; case 47: offset = 37; break; case 48: offset = 43; break; case 49: offset = 61; break; case 50: offset = 40; break; case 51: offset = 42; break; case 52: offset = 3; break; case 53: offset = 39; break; case 54: offset = 44; break; case 55: offset = 1; break; case 56: offset = 20; break; case 57: offset = 49; break; case 58: offset = 12; break; case 59: offset = 63; break; case 60: offset = 2; break; case 61: offset = 17; break; case 62: offset = 59; break; default: offset = 54; }
    
    
    int shift = offset;
    int[] chars = new int[6];
    for (int i = 0; i < 6; i++) {
      // Each 7-bit field is reduced by the shift modulo 128, so every value stays within 0 to 127.
      int c = (int)(key >>> 7 * (5 - i) & 0x7F) - shift;
      if (c < 0) {
        c += 128;
      }
      
      chars[i] = c;
    }
    
    char[] name = ((String)object).toCharArray();
    for (int i = 0; i < name.length; i++) {
      int k = chars[(i % chars.length)];
      // A zero value ends decoding early, and the rest of the characters are kept as stored.
      if (k == 0) {
        break;
      }
      name[i] = ((char)(name[i] ^ k));
    }
    
    cachedNames[index] = new String(name);
    return index;
  }
}
