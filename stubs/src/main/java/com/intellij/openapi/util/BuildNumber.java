// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util;

/** A product build number such as "IU-241.1234"; shown as it was given. */
public final class BuildNumber {
  private final String text;

  public BuildNumber(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
