// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.vfs;

/** A file of the host's virtual file system. */
public abstract class VirtualFile {
  public abstract String getName();
}
