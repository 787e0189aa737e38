package com.intellij.ide.reflect;

/** Receives the structure of a JSON document as it is read. */
interface JsonVisitor {
  boolean assignIfMatches(String value, short offset, long offset2, String type);

  boolean isPending(long type, String id);

  boolean isEmpty(long type, String id);
}
