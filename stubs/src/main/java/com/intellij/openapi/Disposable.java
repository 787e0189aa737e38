// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi;

/** Something that releases its resources when its parent is disposed (see Disposer). */
public interface Disposable {
  void dispose();

  /** A disposable with nothing to release. */
  interface Default extends Disposable {
    @Override
    default void dispose() {
    }
  }
}
