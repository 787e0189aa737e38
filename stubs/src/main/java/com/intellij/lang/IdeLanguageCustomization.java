// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.lang;

import java.util.List;

public abstract class IdeLanguageCustomization {
  public List<Language> getPrimaryIdeLanguages() { return List.of(); }
}
