/*
 * Holds the shape of a project view tree for a client: the *Background methods record each node's
 * children in one map and its leaf flag in a set, and children and isLeaf read them back.
 * startSyncingSuspending empties both before storing a new root, dropping whatever earlier events
 * recorded. Every tree event and client request is handed to a closure object, some after
 * switching to the EDT.
 */
package com.jetbrains.rdserver.projectView

import com.intellij.ide.FileSelectInContext
import com.intellij.ide.SelectInTarget
import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdProjectViewNavigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Mirrors a project view tree for a client: the tree model's events update [children], client requests
 * (select, navigate, select-in) are run against the host's nodes.
 */
class BackendProjectViewPaneBinding(val project: Project) {
  /** A child of a mirrored node. */
  data class ChildInfo(val node: Any?, val isLeaf: Boolean)

  /**
   * Told of a model node chosen in a binding; publisher returns one listener that passes each call
   * on to every registered one.
   */
  fun interface Listener {
    fun onModelSelectionChanged(binding: BackendProjectViewPaneBinding, node: AbstractTreeNode<*>)
  }

  private val listeners = CopyOnWriteArrayList<Listener>()
  /**
   * A node with no entry reads as having no children.
   */
  private val mirror = ConcurrentHashMap<Any, List<ChildInfo>>()
  private val leaves = ConcurrentHashMap.newKeySet<Any>()

  @Volatile
  var root: Any? = null
    private set

  fun addListener(listener: Listener) {
    listeners.add(listener)
  }

  /** Tells every listener. */
  fun publisher(): Listener = Listener { binding, node -> listeners.forEach { it.onModelSelectionChanged(binding, node) } }

  fun children(node: Any): List<ChildInfo> = mirror[node].orEmpty()

  fun isLeaf(node: Any): Boolean = node in leaves

  suspend fun startSyncingSuspending(root: Any) {
    mirror.clear()
    leaves.clear()
    this.root = root
  }

  /**
   * Replaces the node's children outright and sets or clears its leaf flag from the event; a null
   * node is ignored.
   */
  suspend fun treeNodesChangedBackground(node: Any?, isLeaf: Boolean, children: List<ChildInfo>) {
    node ?: return
    if (isLeaf) leaves.add(node) else leaves.remove(node)
    mirror[node] = children
  }

  /**
   * Appends to the kept children, so inserting c into a node with [a, b] gives [a, b, c]; this
   * event can clear the leaf flag but never set it.
   */
  suspend fun treeNodesInsertedBackground(node: Any?, isLeaf: Boolean, children: List<ChildInfo>) {
    node ?: return
    if (!isLeaf) leaves.remove(node)
    mirror[node] = mirror[node].orEmpty() + children
  }

  /**
   * Drops the listed children by node and forgets their own entries and leaf flags; their
   * children's entries are left in the map.
   */
  suspend fun treeNodesRemovedBackground(node: Any?, isLeaf: Boolean, children: List<ChildInfo>) {
    node ?: return
    val removed = children.mapTo(HashSet()) { it.node }
    mirror[node] = mirror[node].orEmpty().filter { it.node !in removed }
    removed.forEach { child -> if (child != null) { mirror.remove(child); leaves.remove(child) } }
    // Marks the parent a leaf only when the event says so.
    if (isLeaf) leaves.add(node)
  }

  // Tree model events

  suspend fun treeStructureChanged(root: Any?) = BackendProjectViewPaneBindingTreeStructureChangedClosure(this, root)()

  /**
   * Each tree-model event builds a closure object from its arguments and runs it at once.
   */
  suspend fun treeNodesChanged(node: Any?, isLeaf: Boolean, children: List<ChildInfo>) =
    BackendProjectViewPaneBindingTreeNodesChangedClosure(this, node, isLeaf, children)()

  suspend fun treeNodesInserted(node: Any?, isLeaf: Boolean, children: List<ChildInfo>) =
    BackendProjectViewPaneBindingTreeNodesInsertedClosure(this, node, isLeaf, children)()

  suspend fun treeNodesRemoved(node: Any?, isLeaf: Boolean, children: List<ChildInfo>) =
    BackendProjectViewPaneBindingTreeNodesRemovedClosure(this, node, isLeaf, children)()

  // Client requests

  suspend fun waitTreeModelReady() = coroutineScope { BackendProjectViewPaneBindingWaitTreeModelReadyClosure2()(this) }

  /**
   * coroutineScope returns only after every coroutine the closure launches has finished.
   */
  suspend fun select(modelNode: AbstractTreeNode<*>) = coroutineScope { BackendProjectViewPaneBindingSelectSuspendingClosure6(this@BackendProjectViewPaneBinding, modelNode)(this) }

  suspend fun navigate(modelNodes: List<AbstractTreeNode<*>>, request: RdProjectViewNavigation) =
    coroutineScope { BackendProjectViewPaneBindingNavigateSuspendingClosure3(modelNodes, request)(this) }

  suspend fun selectFromFrontend(target: SelectInTarget, context: FileSelectInContext, requestFocus: Boolean) =
    withContext(Dispatchers.EDT) { BackendProjectViewPaneBindingSelectFromFrontendClosure2(target, context, requestFocus)(this) }

  suspend fun runFromSwingContext(action: suspend () -> Unit) = withContext(Dispatchers.EDT) { BackendProjectViewPaneBindingRunFromSwingContextClosure(action)(this) }

  /** Calls [function] with each of [nodes]. */
  fun visitNodes(nodes: List<AbstractTreeNode<*>?>, function: (AbstractTreeNode<*>?) -> Unit) =
    nodes.forEach(BackendProjectViewPaneBindingSamJavaUtilFunctionConsumerClosure0(function)::accept)
}
