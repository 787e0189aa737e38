// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.impl;

import java.awt.Font;

/** Fonts by family and sub-family (the stand-in host ignores the sub-families). */
public final class FontFamilyService {
  public static Font getFont(String family, String regularSubFamily, String boldSubFamily, int style, float size) {
    return new Font(family, style, 1).deriveFont(size);
  }

  private FontFamilyService() { }
}
