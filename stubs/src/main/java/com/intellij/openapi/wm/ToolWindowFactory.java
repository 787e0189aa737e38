// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm;

/** Creates a tool window's content. */
public interface ToolWindowFactory {
}
