// Stand-in for the host IDE platform (not on Maven Central): the status bar widget factory type.
package com.intellij.openapi.wm;

public interface StatusBarWidgetFactory {
}
