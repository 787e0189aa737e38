// Stand-in for the host IDE platform (not on Maven Central): the type of a data key; no member is called here.
package com.intellij.ide;

/** Performs the copy command of a view. */
public interface CopyProvider {
}
