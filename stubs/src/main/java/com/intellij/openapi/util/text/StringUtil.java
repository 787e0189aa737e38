// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util.text;

public final class StringUtil {
  private StringUtil() {
  }

  public static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }

  public static String join(String[] strings, String separator) {
    return String.join(separator, strings);
  }

  public static String[] surround(String[] strings, String prefix, String suffix) {
    String[] result = new String[strings.length];
    for (int i = 0; i < strings.length; i++) {
      result[i] = prefix + strings[i] + suffix;
    }
    return result;
  }
}
