// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui;

/** Replaces a list component's items while a popup is open. */
public interface GenericListComponentUpdater<T> {
}
