// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.dnd;

/** Where a drag starts. */
public interface DnDSource {
}
