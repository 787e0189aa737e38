/*
 * A JSON visitor holding its model targets whose answers never assign a value or report a pending
 * entry; an entry counts as empty exactly when its id is null.
 */
package com.intellij.ide.reflect;

/** Visitor that reads a JSON document into the given model targets. */
class ProxyHandle implements JsonVisitor {
  final long key;
  final ModelTarget[] targets;
  final ModelTarget target;

  ProxyHandle(long key, ModelTarget[] targets, ModelTarget target) {
    this.key = key;
    this.targets = targets;
    this.target = target;
  }

  @Override
  public boolean assignIfMatches(String value, short offset, long offset2, String type) {
    return false;
  }

  @Override
  public boolean isPending(long type, String id) {
    return false;
  }

  @Override
  public boolean isEmpty(long type, String id) {
    return id == null;
  }
}
