// Stand-in for the host IDE platform's debugger (not on Maven Central): only the members this project calls.
package com.intellij.xdebugger;

/** The debugger-specific side of a debug session. */
public abstract class XDebugProcess {
  private final XDebugSession mySession;

  protected XDebugProcess(XDebugSession session) {
    mySession = session;
  }

  public final XDebugSession getSession() {
    return mySession;
  }
}
