package com.intellij.ide.W.W.W;

import javax.swing.Icon;

/** A link on a licence dialog card: its text, its icon and where it leads. */
public class j {
  private final String text;
  private final Icon icon;
  private final String target;

  public j(long key, String text, Icon icon, String target) {
    this.text = text;
    this.icon = icon;
    this.target = target;
  }
}
