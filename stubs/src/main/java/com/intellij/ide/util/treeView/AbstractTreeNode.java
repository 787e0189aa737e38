// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.util.treeView;

/** A node of a project tree, wrapping [value]. */
public abstract class AbstractTreeNode<T> {
  private final T myValue;

  protected AbstractTreeNode(T value) { myValue = value; }

  public T getValue() { return myValue; }

  /** Opens what the node stands for. */
  public abstract void navigate(boolean requestFocus);
}
