package com.intellij.ide.W.j;

/** Reads a date from licence data, parsing the element's text. */
public class WF {
  private final String text;

  public WF(String text, long key) {
    this.text = text;
  }
}
