// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Language {
  private static final Map<String, Language> registered = new ConcurrentHashMap<>();
  private final String id;

  protected Language(String id) {
    this.id = id;
    registered.put(id, this);
  }

  public String getID() { return id; }

  public static Language findLanguageByID(String id) { return id == null ? null : registered.get(id); }
}
