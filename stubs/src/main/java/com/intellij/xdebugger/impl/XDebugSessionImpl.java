// Stand-in for the host IDE platform's debugger (not on Maven Central): only the members this project calls.
package com.intellij.xdebugger.impl;

import com.intellij.execution.ui.RunnerLayoutUi;
import com.intellij.xdebugger.XDebugSession;
import com.intellij.xdebugger.XDebugSessionListener;
import com.intellij.xdebugger.frame.XExecutionStack;
import com.intellij.xdebugger.frame.XStackFrame;
import com.intellij.xdebugger.frame.XSuspendContext;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The plain session: holds where it stopped and the current frame, and tells its listeners (the debugger back-end calls positionReached, resume, stop). */
public class XDebugSessionImpl implements XDebugSession {
  private final List<XDebugSessionListener> myListeners = new CopyOnWriteArrayList<>();
  private final RunnerLayoutUi myUi = new RunnerLayoutUi();
  private volatile XSuspendContext mySuspendContext;
  private volatile XExecutionStack myCurrentStack;
  private volatile XStackFrame myCurrentFrame;

  @Override
  public boolean isSuspended() {
    return mySuspendContext != null;
  }

  @Override
  public XSuspendContext getSuspendContext() {
    return mySuspendContext;
  }

  @Override
  public XExecutionStack getCurrentStack() {
    return myCurrentStack;
  }

  @Override
  public XStackFrame getCurrentStackFrame() {
    return myCurrentFrame;
  }

  @Override
  public void setCurrentStackFrame(XExecutionStack executionStack, XStackFrame frame) {
    myCurrentStack = executionStack;
    myCurrentFrame = frame;
    myListeners.forEach(XDebugSessionListener::stackFrameChanged);
  }

  @Override
  public void addSessionListener(XDebugSessionListener listener) {
    myListeners.add(listener);
  }

  @Override
  public RunnerLayoutUi getUI() {
    return myUi;
  }

  /** The program stopped: the active stack's top frame becomes current. */
  public void positionReached(XSuspendContext suspendContext) {
    mySuspendContext = suspendContext;
    myCurrentStack = suspendContext.getActiveExecutionStack();
    myCurrentFrame = myCurrentStack == null ? null : myCurrentStack.getTopFrame();
    myListeners.forEach(XDebugSessionListener::sessionPaused);
  }

  public void resume() {
    mySuspendContext = null;
    myCurrentStack = null;
    myCurrentFrame = null;
    myListeners.forEach(XDebugSessionListener::sessionResumed);
  }

  public void stop() {
    mySuspendContext = null;
    myListeners.forEach(XDebugSessionListener::sessionStopped);
  }
}
