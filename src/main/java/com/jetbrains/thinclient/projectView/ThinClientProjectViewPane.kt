/*
 * Builds and runs the thin-client project view: a Swing tree over a ThinClientTreeModel, with its
 * id, title, weight, icon, popup group and drag-and-drop setting all read from binding.model. The
 * model is wrapped in an AsyncTreeModel, and the tree, speed search, popup, keyboard actions and
 * DnD are built on the first createComponent call. Selection, refresh and presentation updates
 * visit that async model and then call back into the plain model. treeProperty publishes the live
 * tree from creation until dispose. A companion object holds a string table decoded on demand for
 * the tree name, popup place, registry key and debug text.
 */
package com.jetbrains.thinclient.projectView

import com.intellij.icons.AllIcons
import com.intellij.ide.actions.OpenInRightSplitActionProvider
import com.intellij.ide.dnd.DnDManager
import com.intellij.ide.dnd.DnDSource
import com.intellij.ide.dnd.DnDTarget
import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.CommonShortcuts
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.openapi.util.ActionCallback
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.ui.PopupHandler
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.TreeUIHelper
import com.intellij.ui.tree.AsyncTreeModel
import com.intellij.ui.tree.RestoreSelectionListener
import com.intellij.ui.tree.TreeVisitor
import com.intellij.util.application
import com.intellij.util.ui.tree.TreeUtil
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.projectView.dnd.ThinClientDnDSource
import com.jetbrains.thinclient.projectView.dnd.ThinClientDnDTarget
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.Promises
import javax.swing.Icon
import javax.swing.JComponent
import javax.swing.JTree
import javax.swing.SwingUtilities
import javax.swing.ToolTipManager
import javax.swing.tree.TreePath

/**
 * Project view pane whose contents and settings come from the binding; it also implements the
 * async-select contract, so selection can be awaited through promises.
 */
internal class ThinClientProjectViewPane(
  val binding: ThinClientProjectViewPaneBinding
) : AbstractProjectViewPane(binding.project), AbstractProjectViewPane.ProjectViewPaneWithAsyncSelect {
  /**
   * Synchronous model that holds the nodes; updates are requested through invalidate, refresh and
   * runOrInvokeLater.
   */
  private val myTreeModel = ThinClientTreeModel(binding)
  /**
   * Async wrapper that the tree actually displays, with this pane as its parent disposable;
   * visitors passed to select and refresh run against it.
   */
  private val myAsyncTreeModel = AsyncTreeModel(myTreeModel, true, this)
  /**
   * Scroll pane around the tree, created on the first createComponent call and reused by later
   * calls.
   */
  private var myPanel: JComponent? = null

  val model: ThinClientTreeModel = myTreeModel

  /**
   * Created once, so createSelectInTarget and the selectCB fallback use the same instance.
   */
  val selectInTarget: ThinClientProjectViewSelectInTarget = ThinClientProjectViewSelectInTarget(this)

  override fun getId(): String {
    return binding.model.id
  }

  override fun getWeight(): Int {
    return binding.model.weight
  }

  override fun getTitle(): String {
    return binding.model.name
  }

  override fun getIcon(): Icon {
    // Falls back to the stock project tool window icon when the model sends no icon.
    return binding.model.icon?.fromModel() ?: AllIcons.Toolwindows.ToolWindowProject
  }

  override fun supportsManualOrder(): Boolean {
    return false
  }

  /**
   * Each of these option hooks returns false, so the pane claims none of the base view options.
   */
  override fun supportsAbbreviatePackageNames(): Boolean = false

  override fun supportsCompactDirectories(): Boolean = false

  override fun supportsFlattenModules(): Boolean = false

  override fun supportsHideEmptyMiddlePackages(): Boolean = false

  override fun supportsShowExcludedFiles(): Boolean = false

  override fun supportsShowLibraryContents(): Boolean = false

  override fun supportsShowModules(): Boolean = false

  override fun supportsFoldersAlwaysOnTop(): Boolean = false

  override fun supportsSortByType(): Boolean = false

  override fun supportsSortByTime(): Boolean = false

  override fun createComponent(): JComponent {
    // The tree and its listeners are set up only once; later calls reuse them and only refresh the
    // panel's look.
    if (myTree == null) {
      myTree = ThinClientProjectViewTree(myProject, myAsyncTreeModel)
      // The tree name is the pane id plus a decoded suffix, so each pane's tree has its own name.
      myTree.setName(id + decodeString(1894870488, 1894855615, 73944051815727L.toInt()))
      myTree.setRootVisible(false)
      myTree.showsRootHandles = true
      TreeUtil.installActions(myTree)

      ToolTipManager.sharedInstance().registerComponent(myTree)
      ProjectViewTreeDragInstaller(myTree).installOn(myTree)

      // Keyboard actions are installed before DnD and speed search, and treeProperty is set only
      // after the tree is fully configured, so observers get a ready tree.
      initTreeHandlers()

      enableDnD()
      TreeUIHelper.getInstance().installTreeSpeedSearch(myTree)

      treeProperty.set(myTree)
      myTree.addMouseListener(ProjectViewMouseListener())
      myTree.addTreeSelectionListener(RestoreSelectionListener())

      // The popup uses the action group supplied by the binding model, with a decoded string as
      // the place name.
      PopupHandler.installPopupMenu(getTree(), binding.model.popupActionGroup,
                                    decodeString(1894870495, 1894855877, 73944051815727L.toInt()))
    }

    if (myPanel == null) {
      myPanel = ScrollPaneFactory.createScrollPane(myTree)
    }
    else {
      // On repeat calls the existing panel's UI delegates are updated, for example after a
      // look-and-feel change.
      SwingUtilities.updateComponentTreeUI(myPanel)
    }

    return myPanel!!
  }

  override fun dispose() {
    // Observers are told the tree is gone before the base class disposes it.
    treeProperty.set(null)
    super.dispose()
  }

  private fun initTreeHandlers() {
    object : DumbAwareAction() {
      override fun getActionUpdateThread(): ActionUpdateThread {
        return ActionUpdateThread.EDT
      }

      override fun actionPerformed(e: AnActionEvent) {
        // Escape drops the pending cut marks and invalidates the model so the nodes stop showing
        // as cut. The action is enabled only while some mark exists.
        ThinClientCopyPasteProvider.cutMarker.clear()
        updateFromRoot()
      }

      override fun update(e: AnActionEvent) {
        e.presentation.isEnabled = ThinClientCopyPasteProvider.cutMarker.any()
      }
    }.registerCustomShortcutSet(CommonShortcuts.ESCAPE, getTree())

    object : DumbAwareAction() {
      override fun getActionUpdateThread(): ActionUpdateThread {
        return ActionUpdateThread.EDT
      }

      override fun actionPerformed(e: AnActionEvent) {
        // Enter navigates to the selected navigatable ids and is disabled when there are none.
        val ids = getNavigatableIDs(e)
        binding.navigate(ids, true)
      }

      override fun update(e: AnActionEvent) {
        e.presentation.setEnabled(getNavigatableIDs(e).isNotEmpty())
      }
    }.registerCustomShortcutSet(CommonShortcuts.ENTER, getTree())
  }

  override fun uiDataSnapshot(sink: DataSink) {
    super.uiDataSnapshot(sink)
    // One shared provider object serves delete, copy, cut and paste.
    sink[PlatformDataKeys.DELETE_ELEMENT_PROVIDER] = ThinClientCopyPasteProvider
    sink[PlatformDataKeys.COPY_PROVIDER] = ThinClientCopyPasteProvider
    sink[PlatformDataKeys.CUT_PROVIDER] = ThinClientCopyPasteProvider
    sink[PlatformDataKeys.PASTE_PROVIDER] = ThinClientCopyPasteProvider

    val selectedNodes = selectedNodes
    val selectedVirtualFiles = selectedVirtualFiles

    // SELECTED_ITEM is set only for a single selection. With zero or several nodes it is null,
    // while SELECTED_ITEMS still holds them all.
    sink[PlatformCoreDataKeys.SELECTED_ITEM] = selectedNodes.singleOrNull()
    sink[PlatformCoreDataKeys.SELECTED_ITEMS] = selectedNodes
    sink[CommonDataKeys.VIRTUAL_FILE] = selectedVirtualFiles.singleOrNull()
    // An empty file selection is published as null, not as an empty array.
    sink[CommonDataKeys.VIRTUAL_FILE_ARRAY] = selectedVirtualFiles.ifEmpty { null }
    sink[OpenInRightSplitActionProvider.DATA_KEY] = object : OpenInRightSplitActionProvider {
      // Open in right split is always offered. It navigates with the extra flag set and always
      // reports success.
      override fun canOpenInRightSplit(e: AnActionEvent) = true

      override fun openInRightSplit(e: AnActionEvent): Boolean {
        binding.navigate(getNavigatableIDs(e), true, true)
        return true
      }
    }
  }


  protected override fun enableDnD() {
    val app = application
    // DnD is skipped in headless mode, when the binding model disables it, or when the registry
    // flag is off. All three checks must pass.
    if (app.isHeadlessEnvironment) return

    val dndEnabled = binding.model.dndEnabled
    if (!dndEnabled) return

    val isEnabled = Registry.`is`(decodeString(1666998232, -1666994755, 77040495372066L.toInt()))
    if (isEnabled) {
      myTree.setDragEnabled(true)
      val target: DnDTarget = ThinClientDnDTarget(this)
      val source: DnDSource = ThinClientDnDSource(this)
      val dndManager = DnDManager.getInstance()
      // The same tree is registered as both drag source and drop target, so items can be moved
      // inside the view.
      dndManager.registerSource(source, myTree)
      dndManager.registerTarget(target, myTree)
    }
  }

  /**
   * Holds the live tree from createComponent until dispose and null otherwise.
   */
  val treeProperty: Property<JTree?> = Property<JTree?>(null)

  override fun createSelectInTarget(): ThinClientProjectViewSelectInTarget {
    return selectInTarget
  }

  override fun updateFromRoot(restoreExpandedPaths: Boolean): ActionCallback {
    // restoreExpandedPaths is ignored; the call always does a plain invalidation.
    return updateFromRoot()
  }

  fun updateFromRoot(): ActionCallback {
    // Returns REJECTED before createComponent has built the tree. Otherwise it returns DONE right
    // after invalidating, without waiting for the reload.
    if (myTree == null) return ActionCallback.REJECTED
    myTreeModel.invalidate()
    return ActionCallback.DONE
  }

  fun updatePresentationsFromRoot() {
    if (myTree == null) return
    myTreeModel.runOrInvokeLater {
      // Collects every path the async model has already loaded (allowLoading is false), then
      // refreshes their presentation without structure changes.
      val paths: MutableList<TreePath?> = ArrayList()
      myAsyncTreeModel.accept({ path: TreePath ->
                                paths.add(path)
                                TreeVisitor.Action.CONTINUE
                              }, false).onSuccess { path: TreePath? -> myTreeModel.refresh(paths, false) }
    }
  }

  fun refresh(visitor: TreeVisitor, allowLoading: Boolean, structure: Boolean) {
    myTreeModel.runOrInvokeLater {
      // The visitor picks at most one path; a null result means no match, and then nothing is
      // refreshed.
      myAsyncTreeModel.accept(visitor, allowLoading).onSuccess { path: TreePath? ->
        path?.also { myTreeModel.refresh(listOf(path), structure) }
      }
    }
  }

  override fun select(element: Any?, file: VirtualFile?, requestFocus: Boolean) {
    selectCB(element, file, requestFocus)
  }

  override fun selectCB(element: Any?, file: VirtualFile?, requestFocus: Boolean): ActionCallback {
    val callback = ActionCallback()
    // Only ThinClientProjectViewNode elements with a non-null id are selected by id. Any other
    // element gives a cancelled promise, which goes to the onError branch.
    val promise = when (val node = element as? ThinClientProjectViewNode) {
      null -> Promises.cancelledPromise()
      else -> node.id?.let { select(it, requestFocus) } ?: Promises.cancelledPromise()
    }
    promise
      .onSuccess { path: TreePath? ->
        callback.setDone()
      }.onError { error: Throwable? ->
        if (file != null)
          selectInTarget.selectIn(myProject, file, requestFocus)
            .onSuccess { path: TreePath? -> callback.setDone() }.onError { error: Throwable? -> callback.setRejected() }
        else
          callback.setRejected()
      }
    return callback
  }

  fun select(id: Int, requestFocus: Boolean): Promise<TreePath?> {
    // The visitor walks the tree toward the node with this id in the binding model.
    val visitor = ThinClientTreeVisitor(binding.model, id)
    LOG.debug {
      "${decodeString(1850968956, 1850984505, 139678482428826L.toInt())}$id${
        decodeString(1850968957, -1850971940, 139678482428826L.toInt())
      }$requestFocus"
    }
    return select(visitor, requestFocus)
  }

  fun select(visitor: TreeVisitor, requestFocus: Boolean): Promise<TreePath?> {
    // promiseMakeVisible expands the path to the node first. A null path leaves the selection and
    // focus unchanged.
    return TreeUtil.promiseMakeVisible(tree, visitor)
      .onSuccess { path: TreePath? ->
        path?.also {
          TreeUtil.selectPath(tree, path)
          if (requestFocus) tree.requestFocus()
        }
      }
  }

  /**
   * Selected tree nodes as an array, read from the base pane's selection each time it is accessed.
   */
  private val selectedNodes: Array<AbstractTreeNode<*>>
    get() = super.getSelectedNodes<AbstractTreeNode<*>>(AbstractTreeNode::class.java).toTypedArray()

  private val selectedVirtualFiles: Array<VirtualFile>
    get() {
      val selectedNodes = selectedNodes
      val vfs = ArrayList<VirtualFile>()
      // Nodes that are not ThinClientProjectViewNode, or that have no virtual file, are skipped,
      // so this can be shorter than selectedNodes.
      for (node in selectedNodes) (node as? ThinClientProjectViewNode)?.virtualFile?.let { vfs.add(it) }
      return vfs.toTypedArray()
    }

  companion object {
    /**
     * Seven keys, used in turn by character position modulo 7 while the table is built.
     */
    private val CHUNK_KEYS = intArrayOf(58, 66, 50, 69, 67, 46, 23)

    /**
     * 256 entries, indexed by the low byte of an entry's first character to get a shift for both
     * keys.
     */
    private val SHIFT_TABLE = intArrayOf(
      216, 109, 2, 121, 166, 192, 82, 14, 34, 156,
      32, 142, 84, 87, 23, 173, 79, 117, 226, 112,
      133, 40, 214, 24, 93, 7, 180, 96, 202, 39,
      154, 11, 144, 120, 255, 152, 53, 244, 113, 128,
      155, 196, 147, 153, 29, 0, 174, 139, 20, 151,
      138, 243, 119, 146, 46, 55, 170, 182, 145, 222,
      86, 8, 197, 137, 194, 28, 187, 104, 105, 229,
      101, 51, 35, 127, 62, 149, 162, 74, 36, 186,
      245, 108, 126, 98, 31, 68, 27, 206, 114, 236,
      191, 16, 26, 185, 239, 67, 125, 47, 56, 94,
      235, 208, 99, 184, 210, 178, 38, 15, 179, 136,
      116, 213, 21, 159, 65, 25, 63, 248, 209, 106,
      158, 60, 227, 199, 78, 195, 188, 141, 167, 91,
      220, 130, 251, 22, 230, 77, 100, 85, 249, 224,
      59, 5, 234, 228, 231, 43, 66, 169, 95, 58,
      81, 41, 163, 118, 189, 10, 143, 181, 6, 45,
      246, 70, 254, 107, 52, 225, 17, 88, 148, 76,
      135, 72, 204, 110, 168, 49, 223, 75, 37, 13,
      190, 221, 102, 19, 160, 237, 50, 30, 176, 232,
      177, 97, 131, 89, 90, 115, 140, 111, 183, 219,
      122, 134, 4, 157, 18, 207, 83, 57, 203, 238,
      9, 212, 211, 250, 103, 44, 193, 253, 175, 3,
      233, 132, 54, 80, 200, 172, 201, 241, 217, 12,
      123, 124, 92, 33, 1, 73, 252, 165, 48, 129,
      242, 198, 69, 215, 161, 240, 171, 64, 150, 205,
      218, 164, 42, 61, 71, 247
    )

    /**
     * Encoded entries by slot; decodedStrings caches the decoded text in the same 25 slots.
     */
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Splits the length-prefixed data blocks into the encoded string table.
    init {
      val strings = arrayOfNulls<String>(25)
      var count = 0
      var data = ""
      var dataLength = data.length
      // Each chunk is read at its current length; the character right after a chunk gives the next
      // chunk's length. When the data runs out, a second block starts with length 4 and mask 24.
      var chunkLength = 7
      var position = -1
      var mask = 115
      var lastPart = false
      while (true) {
        position++
        val chars = data.substring(position, position + chunkLength).toCharArray()
        for (j in chars.indices) {
          // Each character is XORed with the block mask combined with the key for its position
          // modulo 7.
          chars[j] = (chars[j].code xor (mask xor CHUNK_KEYS[j % 7])).toChar()
        }
        strings[count++] = String(chars).intern()
        position += chunkLength
        if (position < dataLength) {
          chunkLength = data[position].code
          continue
        }
        if (lastPart) break
        data = ""
        dataLength = data.length
        chunkLength = 4
        position = -1
        mask = 24
        lastPart = true
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(25)
    }

    // Decodes the table entry selected by the given keys and caches the result.
    private fun decodeString(id: Int, key: Int, seed: Int): String {
      // The slot must land in 0..24 to index the 25-entry tables.
      val slot = (id xor seed xor 0x78f4) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        val shift = SHIFT_TABLE[chars[0].code and 0xff]
        val mixed = key xor seed
        // The low byte of key xor seed gives the even key and the next byte gives the odd key,
        // each reduced by the shift modulo 256. Example: low byte 20 and shift 30 give -10, which
        // wraps to 246.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        for (j in chars.indices) {
          if (j % 2 == 0) {
            chars[j] = (chars[j].code xor evenKey).toChar()
            // After each decoded character the key is rotated right by 3 within a byte and XORed
            // with that character. Example: key 10 becomes (1 or 320) = 321, then it is XORed with
            // the character and masked to a byte.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
          }
          else {
            chars[j] = (chars[j].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
          }
        }
        // Interned and cached, so each slot is decoded only once.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
