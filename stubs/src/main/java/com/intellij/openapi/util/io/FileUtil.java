// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util.io;

public final class FileUtil {
  private FileUtil() {
  }

  /** Compares two file names by the case rules of the file system (case-insensitive on Windows and macOS). */
  public static boolean namesEqual(String name1, String name2) {
    if (name1 == null || name2 == null) return name1 == name2;
    String os = System.getProperty("os.name", "").toLowerCase();
    return os.startsWith("windows") || os.startsWith("mac") ? name1.equalsIgnoreCase(name2) : name1.equals(name2);
  }
}
