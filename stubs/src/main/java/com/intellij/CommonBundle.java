// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij;

import java.text.MessageFormat;

/** The platform's common messages; the stand-in has no bundle, so a message is its key with the parameters filled in. */
public final class CommonBundle {
  public static String message(String key, Object... params) {
    return params.length == 0 ? key : MessageFormat.format(key, params);
  }
}
