/*
 * Supplies a TextProvider whose describe ignores its key and always returns one string, built once
 * when the class loads by an xor pass over a char array. The static lookup reads a TextProvider
 * from a static field that ReflectBridge locates from a fixed constant and the given key. Any
 * failure in that lookup is rethrown unchanged.
 */
package com.intellij.ide.provider;

import com.intellij.ide.license.api.TextProvider;
import com.jetbrains.codeWithMe.model.ReflectBridge;

final class DefaultProvider implements TextProvider {
  private static final String value;

  static {
    char[] chars = ""
        .toCharArray();
    int index = 0;
    // each character is xored with 24 and a key picked by its position
    do {
      int key;
      switch (index % 7) {
        case 0:
          key = 85;
          break;
        case 1:
          key = 39;
          break;
        case 2:
          key = 110;
          break;
        case 3:
          key = 65;
          break;
        case 4:
          key = 53;
          break;
        case 5:
          key = 60;
          break;
        default:
          key = 86;
          break;
      }
      // The mask repeats every seven positions: at position 0 it is 24 ^ 85 = 77, and at position
      // 8 (8 % 7 = 1) it is 24 ^ 39 = 63.
      chars[index] = (char)(chars[index] ^ (24 ^ key));
      index++;
    } while (index < chars.length);
    value = new String(chars).intern();
  }

  static TextProvider lookup(long key) {
    try {
      return (TextProvider)ReflectBridge.field(-391019432068827016L, key).get((Object)null);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public String describe(long key) {
    return value;
  }

  /**
   * Casting to the type parameter lets a checked Throwable leave without a throws clause; the
   * return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
