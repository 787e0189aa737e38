// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide;

import java.text.MessageFormat;

/** Messages by key; the stand-in has no bundle and formats the key itself with the parameters. */
public final class IdeBundle {
  public static String message(String key, Object... params) {
    return MessageFormat.format(key, params);
  }

  public static java.util.function.Supplier<String> messagePointer(String key, Object... params) {
    return () -> message(key, params);
  }
}
