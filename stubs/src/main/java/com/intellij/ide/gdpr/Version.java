// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.gdpr;

/** Version of an agreement document, as major.minor. */
public record Version(int major, int minor) {
  @Override public String toString() { return major + "." + minor; }
}
