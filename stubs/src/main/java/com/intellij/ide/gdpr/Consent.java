// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.gdpr;

public class Consent {
  private final String text;

  public Consent(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
