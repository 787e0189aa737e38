// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.dnd;

import java.awt.datatransfer.Transferable;

/** A target that takes drags from outside the IDE. */
public interface DnDNativeTarget extends DnDTarget {
  /** What a drag from outside carries. */
  final class EventInfo {
    private final Transferable transferable;

    public EventInfo(Transferable transferable) { this.transferable = transferable; }

    public Transferable getTransferable() { return transferable; }
  }
}
