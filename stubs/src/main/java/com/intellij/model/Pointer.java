// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.model;

/** A reference that survives changes: {@link #dereference()} gives the value again, or null once it is gone. */
public interface Pointer<T> {
  T dereference();
}
