// Stand-in for the host IDE platform's debugger (not on Maven Central): only the members this project calls.
package com.intellij.xdebugger;

import com.intellij.execution.ui.RunnerLayoutUi;
import com.intellij.xdebugger.frame.XExecutionStack;
import com.intellij.xdebugger.frame.XStackFrame;
import com.intellij.xdebugger.frame.XSuspendContext;

/** A running debug session. */
public interface XDebugSession {
  boolean isSuspended();

  XSuspendContext getSuspendContext();

  XExecutionStack getCurrentStack();

  XStackFrame getCurrentStackFrame();

  void setCurrentStackFrame(XExecutionStack executionStack, XStackFrame frame);

  void addSessionListener(XDebugSessionListener listener);

  /** The session's tabs in the debugger tool window. */
  RunnerLayoutUi getUI();
}
