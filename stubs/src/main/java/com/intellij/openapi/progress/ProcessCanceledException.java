// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.progress;

import com.intellij.openapi.diagnostic.ControlFlowException;

/** Thrown when a running task is cancelled. */
public class ProcessCanceledException extends RuntimeException implements ControlFlowException {
  public ProcessCanceledException() { }

  public ProcessCanceledException(Throwable cause) { super(cause); }
}
