/*
 * Adapts a Kotlin function over nullable tree nodes to a Java Consumer, forwarding each accepted
 * node, null included, unchanged.
 */
package com.jetbrains.rdserver.projectView

import com.intellij.ide.util.treeView.AbstractTreeNode
import java.util.function.Consumer

internal class BackendProjectViewPaneBindingSamJavaUtilFunctionConsumerClosure0(private val function: (AbstractTreeNode<*>?) -> Unit) :
  Consumer<AbstractTreeNode<*>?> {
  override fun accept(t: AbstractTreeNode<*>?) {
    function(t)
  }
}
