// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform;

/** Generates a new project into a directory; registered at com.intellij.directoryProjectGenerator. */
public interface DirectoryProjectGenerator<T> {
}
