/*
 * Base class for the debugger's parallel stacks view, which draws the execution stacks as a yFiles
 * graph inside one panel. A subclass calls initialize once to set up the read-only edit mode, the
 * toolbar, the popup menu and the data provider. Each later rebuild goes through resume: it fills
 * the graph through a builder lambda, lays it out with the subclass's doLayout, and then applies
 * the selection. Zoom calls are checked with isReady first. The fields isStopped,
 * isGraphCollapsed, selection and lastPauseMillis hold the state that these calls share.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import com.intellij.ide.ActivityTracker
import com.intellij.ide.DataManager
import com.intellij.openapi.Disposable
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.ActionPopupMenu
import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.openapi.actionSystem.CustomShortcutSet
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.DataProvider
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.KeyboardShortcut
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.util.registry.Registry
import com.intellij.ui.ExperimentalUI
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.frame.XExecutionStack
import com.intellij.xdebugger.impl.parallelStacks.base.actions.MoveAction
import com.intellij.xdebugger.impl.parallelStacks.base.actions.ResizeToActualSizeAction
import com.intellij.xdebugger.impl.parallelStacks.base.actions.ResizeToFitContentAction
import com.intellij.xdebugger.impl.parallelStacks.base.actions.ToggleCollapseGraphAction
import com.intellij.xdebugger.impl.parallelStacks.base.actions.ZoomInAction
import com.intellij.xdebugger.impl.parallelStacks.base.actions.ZoomOutAction
import com.intellij.xdebugger.impl.parallelStacks.base.actions.ZoomToActiveFrameAction
import org.jetbrains.annotations.Nls
import y.view.Graph2D
import y.view.Graph2DView
import y.view.DefaultBackgroundRenderer
import y.view.NodeRealizer
import java.awt.event.KeyEvent
import java.awt.geom.Point2D
import java.awt.geom.Rectangle2D

abstract class ParallelStacksView<TSelection>(protected val session: XDebugSession) : DataProvider, Disposable.Default {

  protected val graph = Graph2D()

  protected val graphView = UpdatableGraph2DView(graph, this)
  /**
   * Time of the last pause() call; resume keeps the current viewport if it rebuilds within 2000 ms
   * of it.
   */
  private var lastPauseMillis = 0L

  protected var selection: TSelection? = null
    private set

  /**
   * Both flags start as true, so isReady is false and zoom is disabled until the first resume.
   */
  var isGraphCollapsed = true
    private set
  var isStopped = true
    private set

  val mainComponent = ParallelStacksViewPanel()

  fun zoomIn() {
    if (!canBeZoomedIn()) return

    graphView.zoomIn()
  }

  fun zoomOut() {
    if (!canBeZoomedOut()) return

    graphView.zoomOut()
  }

  /**
   * Passes the new selection to each node realizer and asks each edge realizer to refresh its own
   * activity; realizers of other kinds come back as null and are skipped.
   */
  protected fun changeSelection(selection: TSelection) {
    this.selection = selection

    graph.nodes().asSequence().forEach {
      graph.getParallelStacksRealizerOf<TSelection>(it)?.updateActivity(selection)
    }

    graph.edges().asSequence().forEach {
      graph.getParallelStacksRealizer(it)?.updateActivity()
    }

    mainComponent.repaint()
  }

  fun canBeZoomedIn(): Boolean {
    return isReady() && graphView.canBeZoomedIn()
  }

  fun canBeZoomedOut(): Boolean {
    return isReady() && graphView.canBeZoomedOut()
  }

  fun isDefaultZoom(): Boolean {
    return graphView.isDefaultZoom()
  }

  fun setDefaultZoom() {
    graphView.setDefaultZoom()
  }

  fun moveTo(deltaX: Int, deltaY: Int) {
    graphView.moveTo(deltaX, deltaY)
  }

  fun resizeToFitContent() {
    graphView.resizeToFitContent()
  }

  /**
   * True only while the session is suspended, after a resume with no later stop, and while the
   * graph has at least one node.
   */
  fun isReady(): Boolean {
    return session.isSuspended && !isStopped && !graph.isEmpty
  }

  /**
   * Does nothing if the graph is already expanded; otherwise it redoes the layout and keeps the
   * viewport position.
   */
  fun expandGraph() {
    if (!isGraphCollapsed) return
    isGraphCollapsed = false

    layoutGraph(true)
  }

  fun collapseGraph() {
    if (isGraphCollapsed) return
    isGraphCollapsed = true

    layoutGraph(true)
  }

  fun zoomToActiveFrame() {
    zoomToRealizer(findActiveRealizer())
    graphView.updateView()
  }

  fun pause() {
    lastPauseMillis = System.currentTimeMillis()
    mainComponent.repaint()
  }

  /**
   * Clearing the graph also makes isReady false and makes layoutGraph return early until the next
   * resume.
   */
  fun stop() {
    isStopped = true

    graphView.graph.clear()
    graphView.updateView()
  }
  /**
   * With keepPosition set, the current view point is applied again after the layout, bounded by
   * the new bounds; without it, the view zooms to the active frame and makes that frame's centre
   * the active point.
   */
  fun layoutGraph(keepPosition: Boolean) {
    if (graph.isEmpty) return

    doLayout(keepPosition)
    // Bounds must be set before the view point is applied, so that the bounding uses the size of
    // the new layout.
    graphView.bounds = computeNodeBounds()

    if (keepPosition) {
      graphView.setBoundedViewPoint2D(graphView.viewPoint2D.x, graphView.viewPoint2D.y)
    }
    else {
      val realizer = findActiveRealizer()
      zoomToRealizer(realizer)
      graphView.activePoint = Point2D.Double(realizer.centerX, realizer.centerY)
    }

    // Increments the activity counter so that action states such as the zoom buttons are refreshed
    // after the layout changes.
    ActivityTracker.getInstance().inc()
  }

  /**
   * Turns off every kind of editing, so the user can only view and navigate the graph. The toolbar
   * and the popup menu share the same base actions, and each adds its own extra groups, looked up
   * by action id.
   */
  protected fun initialize() {
    customizeGraphView(graphView)
    createEditMode(graphView).apply {
      allowNodeCreation(false)
      allowNodeEditing(false)
      allowEdgeCreation(false)
      allowBendCreation(false)
      allowMoveSelection(false)
      allowMoveLabels(false)
      allowMovePorts(false)
      allowLabelSelection(false)
      allowMoving(false)
      allowMovingWithPopup(false)
      allowResizeNodes(false)
    }.let {
      graphView.addViewMode(it)
      it.activate(true)
    }

    val toolbarActions = createToolbarActionGroup()
    val toolbarGroup = DefaultActionGroup(toolbarActions).apply {
      addAll(ActionManager.getInstance().getAction("XDebugger.ParallelStacks.ToolBar.Extra"))
    }
    val toolbar = createToolbar(toolbarGroup)

    val popupGroup = DefaultActionGroup(toolbarActions).apply {
      addAll(ActionManager.getInstance().getAction("XDebugger.ParallelStacks.Popup.FreezeThreadGroup"))
      addAll(ActionManager.getInstance().getAction("XDebugger.ParallelStacks.Popup.Extra"))
    }
    val menu = createPopupMenu(popupGroup)
    graphView.componentPopupMenu = menu.component

    mainComponent.addGraph(graphView)
    mainComponent.addToolbar(toolbar)

    DataManager.registerDataProvider(mainComponent, this)
  }

  private fun createToolbarActionGroup(): DefaultActionGroup {
    val zoomInAction = ZoomInAction()
    val zoomOutAction = ZoomOutAction()
    val actualSizeAction = ResizeToActualSizeAction()
    val fitContentAction = ResizeToFitContentAction()
    val toggleCollapseAction = ToggleCollapseGraphAction()
    val zoomToActiveFrameAction = ZoomToActiveFrameAction()

    // Each move action gets a unit direction, as (dx, dy), for one arrow key.
    val moveRightAction = MoveAction(1, 0)
    val moveLeftAction = MoveAction(-1, 0)
    val moveDownAction = MoveAction(0, 1)
    val moveUpAction = MoveAction(0, -1)

    // Shortcuts are bound to mainComponent, so they fire only while focus is inside the panel.
    zoomInAction.registerCustomShortcutSet(
      CustomShortcutSet(
        KeyboardShortcut.fromString("control ADD"),
        KeyboardShortcut.fromString("control EQUALS")
      ), mainComponent
    )
    zoomOutAction.registerCustomShortcutSet(
      CustomShortcutSet(
        KeyboardShortcut.fromString("control SUBTRACT"),
        KeyboardShortcut.fromString("control MINUS")
      ), mainComponent
    )
    actualSizeAction.registerCustomShortcutSet(
      CustomShortcutSet(
        KeyboardShortcut.fromString("control DIVIDE"),
        KeyboardShortcut.fromString("control SLASH")
      ), mainComponent
    )
    fitContentAction.registerCustomShortcutSet(
      CustomShortcutSet(
        KeyboardShortcut.fromString("control 0"),
        KeyboardShortcut.fromString("control NUMPAD0")
      ), mainComponent
    )
    toggleCollapseAction.registerCustomShortcutSet(
      CustomShortcutSet(
        KeyboardShortcut.fromString("control alt MULTIPLY"),
        KeyboardShortcut.fromString("control alt 8")
      ), mainComponent
    )
    zoomToActiveFrameAction.registerCustomShortcutSet(CustomShortcutSet(KeyboardShortcut.fromString("control SPACE")), mainComponent)

    moveRightAction.registerCustomShortcutSet(KeyEvent.VK_RIGHT, 0, mainComponent)
    moveLeftAction.registerCustomShortcutSet(KeyEvent.VK_LEFT, 0, mainComponent)
    moveDownAction.registerCustomShortcutSet(KeyEvent.VK_DOWN, 0, mainComponent)
    moveUpAction.registerCustomShortcutSet(KeyEvent.VK_UP, 0, mainComponent)

    return DefaultActionGroup(
      zoomInAction,
      zoomOutAction,
      actualSizeAction,
      fitContentAction,
      zoomToActiveFrameAction,
      Separator(),
      toggleCollapseAction,
      moveRightAction,
      moveLeftAction,
      moveDownAction,
      moveUpAction,
    ).apply {
      // Only the old UI without the new tool window layout gets the frames top toolbar added here.
      if (!ExperimentalUI.isNewUI() && !Registry.`is`("debugger.new.tool.window.layout")) {
        addAll(ActionManager.getInstance().getAction("XDebugger.Frames.TopToolbar"))
      }
    }
  }

  abstract fun getHoveredStacks(): List<XExecutionStack>?

  protected open fun createEditMode(graph2DView: Graph2DView): ParallelStacksEditMode {
    return ParallelStacksEditMode(graphView)
  }

  protected open fun customizeGraphView(graph2DView: Graph2DView) {
    graph2DView.isAntialiasedPainting = true
    graph2DView.backgroundRenderer = DefaultBackgroundRenderer(graph2DView).apply {
      setColor(ParallelStacksColors.PARALLEL_STACKS_BACKGROUND_COLOR)
    }
    graph2DView.setGraph2DRenderer(ParallelStacksGraphRenderer())
  }

  /**
   * keepPosition example: pause at 10000 ms and resume at 11500 ms gives 1500 < 2000, so the
   * position is kept; a resume at 13000 ms instead zooms to the active frame. The selection is
   * applied after the layout, so realizers see the nodes that were just built.
   */
  protected fun resume(
    forceKeepPosition: Boolean,
    selection: TSelection? = null,
    graphBuilder: () -> Unit,
  ) {
    val currentMillis = System.currentTimeMillis()
    val keepPosition = forceKeepPosition || currentMillis - lastPauseMillis < 2000

    graph.clear()
    graphBuilder()
    layoutGraph(keepPosition)
    isStopped = false

    if (selection != null) {
      changeSelection(selection)
    }

    graphView.revalidate()
    graphView.repaint()
  }

  protected abstract fun doLayout(keepPosition: Boolean)

  @Nls
  open fun getEmptyText() : @Nls String {
    return ""
  }

  /**
   * Nodes drawn with InvisibleNodeRealizer are left out. Example: nodes at (0,0,100,50) and
   * (150,80,40,20) give the rectangle (0,0,190,100).
   */
  private fun computeNodeBounds(): Rectangle2D {
    var minX = Double.POSITIVE_INFINITY
    var minY = Double.POSITIVE_INFINITY
    var maxX = Double.NEGATIVE_INFINITY
    var maxY = Double.NEGATIVE_INFINITY

    graph.nodes().asSequence().forEach { node ->
      val realizer = graph.getRealizer(node)
      if (realizer !is InvisibleNodeRealizer) {
        minX = minX.coerceAtMost(realizer.x)
        minY = minY.coerceAtMost(realizer.y)
        maxX = maxX.coerceAtLeast(realizer.x + realizer.width)
        maxY = maxY.coerceAtLeast(realizer.y + realizer.height)
      }
    }

    return Rectangle2D.Double(minX, minY, maxX - minX, maxY - minY)
  }

  protected fun zoomToRealizer(realizer: NodeRealizer) {
    graphView.zoomToRealizer(realizer)
  }

  /**
   * If the subclass reports no active frame, the first node of the graph is used.
   */
  private fun findActiveRealizer(): NodeRealizer {
    return getActiveFrameRealizer() ?: graph.getRealizer(graph.nodes().node())
  }

  protected abstract fun getActiveFrameRealizer(): NodeRealizer?

  private fun createToolbar(actionGroup: ActionGroup): ActionToolbar {
    return ActionManager.getInstance()
      .createActionToolbar("toolbar", actionGroup, true)
      .apply {
        targetComponent = mainComponent
      }
  }

  private fun createPopupMenu(actionGroup: ActionGroup): ActionPopupMenu {
    return ActionManager.getInstance()
      .createActionPopupMenu("ParallelStacksPopup", actionGroup)
  }

  /**
   * Answers PARALLEL_STACKS_VIEW with this view and SELECTED_STACKS with the hovered stacks; any
   * other id gives null.
   */
  override fun getData(dataId: String): Any? {
    if (PARALLEL_STACKS_VIEW.`is`(dataId)) {
      return this
    }
    if (XExecutionStack.SELECTED_STACKS.`is`(dataId)) {
      return getHoveredStacks()
    }
    return null
  }

  companion object {
    /**
     * The key lets the toolbar and popup actions find this view through the data context
     * registered in initialize.
     */
    val PARALLEL_STACKS_VIEW: DataKey<ParallelStacksView<*>> = DataKey.create("PARALLEL_STACKS_VIEW")
  }
}
