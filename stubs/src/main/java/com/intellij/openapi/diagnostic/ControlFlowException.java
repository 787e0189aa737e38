// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.diagnostic;

/** Marks exceptions that steer control flow and are never logged. */
public interface ControlFlowException {
}
