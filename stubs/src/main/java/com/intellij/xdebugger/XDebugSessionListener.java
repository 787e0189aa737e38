// Stand-in for the host IDE platform's debugger (not on Maven Central): only the members this project calls.
package com.intellij.xdebugger;

/** Hears a debug session stop at a position, run on, end, or switch frames. */
public interface XDebugSessionListener {
  default void sessionPaused() {
  }

  default void sessionResumed() {
  }

  default void sessionStopped() {
  }

  default void stackFrameChanged() {
  }
}
