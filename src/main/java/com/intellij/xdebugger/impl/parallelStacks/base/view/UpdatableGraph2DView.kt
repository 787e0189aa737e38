package com.intellij.xdebugger.impl.parallelStacks.base.view

import com.intellij.util.ui.ComponentWithEmptyText
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.StatusText
import java.awt.Graphics
import java.awt.Point
import java.awt.geom.Point2D
import java.awt.geom.Rectangle2D
import javax.swing.ScrollPaneConstants
import kotlin.math.max
import kotlin.math.min
import y.view.Graph2D
import y.view.Graph2DView
import y.view.NodeRealizer

class UpdatableGraph2DView(val graph: Graph2D,
                           val parentView: ParallelStacksView<*>
) : Graph2DView(graph), ComponentWithEmptyText {

  override val emptyText = object : StatusText(this) {
    // The empty-state text shows only while the view is not stopped and the graph has no nodes.
    override fun isStatusVisible() = !parentView.isStopped && graph.isEmpty
  }

  private val zoomHandler = ZoomHandler(this)

  var bounds: Rectangle2D = Rectangle2D.Double(0.0, 0.0, 0.0, 0.0)
  // Usually when you resize a component, parent anchors it somehow (at top-left, at center, etc.)
  // But in our case, it is clear that the Graph2DView realized by the JComponent occupies only
  // a small part of this JComponent, and graph2DView itself anchors its content to top-left.
  // To overcome it, and to keep the same point (in the viewport) in the center we have to apply a manual correction in setBounds
  var activePoint: Point2D? = null

  // make sure we do not add non-intercepted scrollbars, and use dedicated handlers
  init {
    setScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER)
  }

  override fun setBounds(x: Int, y: Int, width: Int, height: Int) {
    // changing "viewpoint" before super.setBounds(...)
    // is a hotfix, might not behave as expected with borders
    // because it does not take JComponent insets into account
    activePoint?.also { point ->
      setBoundedViewPoint2D(
        point.x - (width / zoom) / 2,
        point.y - (height / zoom) / 2,
        width,
        height)
      activePoint = null
    } ?: setBoundedViewPoint2D(
      viewPoint2D.x,
      viewPoint2D.y,
      width,
      height)

    // Clamping uses the incoming width and height, so it runs before super.setBounds applies them.
    super.setBounds(x, y, width, height)
  }

  override fun paint(g: Graphics) {
    super.paint(g)
    emptyText.text = parentView.getEmptyText()
    emptyText.paint(this, g)
    // Realizers paint after super.paint, so their extra drawing lands on top of the graph.
    graph.nodes().asSequence().forEach { node ->
      graph.getParallelStacksRealizer(node)?.paintOnGraph(g)
    }
  }

  fun zoomToRealizer(realizer: NodeRealizer) = zoomHandler.zoomToRealizer(realizer)
  fun isDefaultZoom() = zoomHandler.isDefaultZoom()
  fun setDefaultZoom() = zoomHandler.resetZoom()
  fun zoomIn() = zoomHandler.zoomIn()
  fun zoomOut() = zoomHandler.zoomOut()
  fun canBeZoomedIn() = zoomHandler.canBeZoomedIn()
  fun canBeZoomedOut() = zoomHandler.canBeZoomedOut()
  fun zoomWithMouseWheel(rotations: Double, point: Point) = zoomHandler.zoomWithMouseWheel(rotations, point)

  fun drag(anchorPoint: Point2D, eventPoint: Point2D) {
    // Keeps anchorPoint (world coordinates) under the cursor: eventPoint is in component pixels,
    // scaled to the visible world rectangle.
    setBoundedViewPoint2D(
      anchorPoint.x - (eventPoint.x / width) * visibleRect2D.width,
      anchorPoint.y - (eventPoint.y / height) * visibleRect2D.height)
    updateView()
  }

  fun moveTo(deltaX: Int, deltaY: Int) {
    // One step is 100 scaled pixels on screen; at zoom 2 and scale 1 that moves 50 world units.
    val scrollIncrement: Int = JBUI.pixScale(100f / zoom.toFloat()).toInt()
    setBoundedViewPoint2D(
      viewPoint2D.x + deltaX * scrollIncrement,
      viewPoint2D.y + deltaY * scrollIncrement)
    updateView()
  }

  /**
   * Fit the graph content in the viewport.
   * Zoom is reset to actual size if it is possible to fit all contents with current visual area.
   * Otherwise, the graph is zoomed out to fit all contents without scrollbars.
   * In both cases the content is centered afterwards.
   */
  fun resizeToFitContent() {
    val potentialExtentWidth: Double = width.toDouble()
    val potentialExtentHeight: Double = height.toDouble()

    val boundsWidth = bounds.width * ZoomHandler.ZOOM_TO_FIT_MARGIN_RATIO
    val boundsHeight = bounds.height * ZoomHandler.ZOOM_TO_FIT_MARGIN_RATIO

    // If the padded content fits at zoom 1, actual size is used instead of enlarging it.
    if (boundsWidth <= potentialExtentWidth && boundsHeight <= potentialExtentHeight) {
      zoomHandler.resetZoom()
    }
    else {
      val widthFactor = potentialExtentWidth / boundsWidth
      val heightFactor = potentialExtentHeight / boundsHeight
      // Example: a 400x300 view with 800x200 bounds pads to 840x210; factors 0.476 and 1.43 give
      // zoom 0.476.
      zoomHandler.clampToMaxZoom(min(widthFactor, heightFactor))
    }

    val midx = bounds.x + bounds.width / 2
    val midy = bounds.y + bounds.height / 2
    setBoundedViewPoint2D(midx - width / 2 / zoom, midy - height / 2 / zoom)
    updateView()
  }

  fun setBoundedViewPoint2D(x: Double,
                            y: Double,
                            width: Int = this.width,
                            height: Int = this.height) {
    val boundsWidth = bounds.width
    val boundsHeight = bounds.height
    // The margin is split evenly: 200 units wide gives 210 effective, starting 5 units left of
    // bounds.x.
    val boundsX = bounds.x - boundsWidth * (ZoomHandler.ZOOM_TO_FIT_MARGIN_RATIO - 1)/2
    val boundsY = bounds.y - boundsHeight * (ZoomHandler.ZOOM_TO_FIT_MARGIN_RATIO - 1)/2
    val effectiveBoundsWidth = boundsWidth * ZoomHandler.ZOOM_TO_FIT_MARGIN_RATIO
    val effectiveBoundsHeight = boundsHeight * ZoomHandler.ZOOM_TO_FIT_MARGIN_RATIO

    // Zoom is first raised to the fit zoom for the given size, so the view point is clamped with
    // the final zoom.
    zoomHandler.clampToMinZoom(max(zoom, zoomHandler.getMinZoomFactor(width, height)))

    val viewWidth: Double = width / zoom
    val viewHeight: Double = height / zoom

    // Narrower content is centered and x is ignored; otherwise the view stays within the padded
    // bounds.
    val clampedX =
      if (effectiveBoundsWidth >= viewWidth) min(max(x, boundsX), boundsX + (effectiveBoundsWidth - viewWidth))
      else boundsX - (viewWidth - effectiveBoundsWidth)/2
    val clampedY =
      if (effectiveBoundsHeight >= viewHeight) min(max(y, boundsY), boundsY + (effectiveBoundsHeight - viewHeight))
      else boundsY - (viewHeight - effectiveBoundsHeight)/2
    setViewPoint2D(clampedX, clampedY)
  }

  /**
   * Scroll bars are always off: the getters and all setters ignore the requested mode.
   */
  override fun getHorizontalScrollBarPolicy(): Int = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
  override fun getVerticalScrollBarPolicy(): Int = ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER

  override fun setHorizontalScrollBarPolicy(mode: Int) {
    super.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER)
  }

  override fun setVerticalScrollBarPolicy(mode: Int) {
    super.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER)
  }

  override fun setScrollBarPolicy(horizontalMode: Int, verticalMode: Int) {
    super.setScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER)
  }


  override fun updateUI() {
    // update the realizers, then lay the graph out again
    graph.nodes().asSequence().forEach { node ->
      val realizer = graph.getParallelStacksRealizer(node) ?: return@forEach
      realizer.updateUI()
    }
    parentView.layoutGraph(true)
  }
}
