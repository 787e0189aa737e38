// Stand-in for the host IDE platform's debugger (not on Maven Central): only the members this project calls.
package com.intellij.xdebugger;

import com.intellij.util.messages.Topic;

/** Hears debug processes start and stop. The host publishes on TOPIC when it starts or ends a debug process. */
public interface XDebuggerManagerListener {
  Topic<XDebuggerManagerListener> TOPIC = new Topic<>("XDebuggerManager events", XDebuggerManagerListener.class);

  default void processStarted(XDebugProcess debugProcess) {
  }

  default void processStopped(XDebugProcess debugProcess) {
  }
}
