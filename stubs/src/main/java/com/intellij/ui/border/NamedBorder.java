// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.border;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/** A border known by a name. */
public class NamedBorder extends EmptyBorder {
  private final String name;

  public NamedBorder(String name, Border border) {
    super(border.getBorderInsets(null));
    this.name = name;
  }

  public String getName() { return name; }
}
