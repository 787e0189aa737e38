// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui.tree;

import com.intellij.ui.tree.AsyncTreeModel;
import com.intellij.ui.tree.TreeVisitor;
import javax.swing.JTree;
import javax.swing.tree.TreePath;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;

public final class TreeUtil {
  /** Adds the tree's keyboard actions (the stand-in keeps Swing's own). */
  public static void installActions(JTree tree) { }

  /** Finds the path the visitor stops at and expands its parents. */
  public static Promise<TreePath> promiseMakeVisible(JTree tree, TreeVisitor visitor) {
    if (!(tree.getModel() instanceof AsyncTreeModel model)) return Promises.cancelledPromise();
    return model.accept(visitor, true).onSuccess(path -> { if (path != null) tree.expandPath(path.getParentPath()); });
  }

  public static void selectPath(JTree tree, TreePath path) {
    tree.setSelectionPath(path);
    tree.scrollPathToVisible(path);
  }

  private TreeUtil() { }
}
