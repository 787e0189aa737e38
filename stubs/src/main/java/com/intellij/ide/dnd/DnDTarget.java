// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.dnd;

/** Where a drag ends: {@link #drop} gets what was dragged. */
public interface DnDTarget {
  void drop(Object attached, java.awt.Point point);
}
