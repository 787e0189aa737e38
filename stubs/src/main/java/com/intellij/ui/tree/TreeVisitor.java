// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.tree;

import javax.swing.tree.TreePath;

/** Walks a tree: told each path, says whether to go on, into the node, or stop here. */
public interface TreeVisitor {
  enum Action { INTERRUPT, CONTINUE, SKIP_CHILDREN, SKIP_SIBLINGS }

  Action visit(TreePath path);
}
