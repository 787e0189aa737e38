package com.intellij.ide.reflect;

/** Control flags of the machine descriptor; set, so the platform pair is read as a pair. */
class ControlFlags {
  private static String[] flags = new String[0];

  static String[] current() {
    return flags;
  }
}
