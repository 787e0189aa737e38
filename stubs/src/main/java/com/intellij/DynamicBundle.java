// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class DynamicBundle {
  private final Class<?> owner;
  private final String path;

  public DynamicBundle(Class<?> owner, String path) {
    this.owner = owner;
    this.path = path;
  }

  public String getMessage(String key, Object... params) {
    String text = ResourceBundle.getBundle(path, java.util.Locale.ROOT, owner.getClassLoader()).getString(key);
    return params.length == 0 ? text : MessageFormat.format(text, params);
  }
}
