/*
 * Computes and applies zoom levels for an UpdatableGraph2DView. Each zoom change is clamped
 * between a minimum factor derived from the graph bounds and MAX_ZOOM_FACTOR. The view point then
 * passes through setBoundedViewPoint2D, so the content stays within the padded bounds. Mouse-wheel
 * rotations are accumulated across calls in rotationAccumulator.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import java.awt.Point
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import y.view.NodeRealizer

class ZoomHandler(private val graphView: UpdatableGraph2DView) {
  /**
   * Leftover fractional wheel rotation carries over to the next call.
   */
  private var rotationAccumulator = 0.0
  companion object {
    private const val MAX_ZOOM_FACTOR = 2.0
    private const val MIN_ZOOM_FACTOR = 0.1
    private const val ZOOM_WHEEL_STEP = 1.1
    private const val ZOOM_ACTION_STEP = 1.3
    private const val ZOOM_ACTUAL_SIZE = 1.0
    /** Graph contents will occupy all available visual area when fitting in screen but never fill it completely. */
    const val ZOOM_TO_FIT_MARGIN_RATIO = 1.05
  }

  fun zoomToRealizer(realizer: NodeRealizer) {
    // Zoom is forced to 1.0 first, so half the screen width and height equal half the visible
    // world extent when centering.
    graphView.zoom = ZOOM_ACTUAL_SIZE
    graphView.setBoundedViewPoint2D(
      realizer.centerX - graphView.width / 2,
      realizer.centerY - graphView.height / 2)
  }
  fun zoomIn() = zoomView(graphView.zoom * ZOOM_ACTION_STEP)
  fun zoomOut() = zoomView(graphView.zoom / ZOOM_ACTION_STEP)
  fun resetZoom() = zoomView(ZOOM_ACTUAL_SIZE)
  fun canBeZoomedIn() = graphView.zoom < MAX_ZOOM_FACTOR
  fun canBeZoomedOut() = graphView.zoom > getMinZoomFactor()
  fun clampToMaxZoom(value: Double) {
    graphView.zoom = min(value, MAX_ZOOM_FACTOR)
  }
  fun clampToMinZoom(value: Double) {
    graphView.zoom = max(value, MIN_ZOOM_FACTOR)
  }
  fun isDefaultZoom() = graphView.zoom == ZOOM_ACTUAL_SIZE

  /** Make sure graph bounds always occupy the whole canvas,
   * OR if remaining space is less than 1 pixel anyway - fill the canvas.
   */
  fun getMinZoomFactor(width: Int = graphView.width,
                       height: Int = graphView.height
  ): Double {
    // Per axis, this is the screen-to-padded-bounds ratio, capped at 1.0 and floored at 0.1. With
    // width 500 and bounds width 1000 (1050 padded), the ratio is about 0.476; if the height fits,
    // that axis gives 1.0, so the result is 0.476.
    val minZoomValue = min(
      computeFitRatio(width, graphView.bounds.width * ZOOM_TO_FIT_MARGIN_RATIO),
      min(
        computeFitRatio(height, graphView.bounds.height * ZOOM_TO_FIT_MARGIN_RATIO),
        ZOOM_ACTUAL_SIZE))
    return max(minZoomValue, MIN_ZOOM_FACTOR)
  }

  fun zoomWithMouseWheel(rotations: Double, point: Point) {
    rotationAccumulator += rotations
    var zoom = graphView.zoom
    // The 0.9 threshold lets a 0.95 rotation count as one step, leaving -0.05. Positive rotation
    // divides by 1.1, so it zooms out.
    while (rotationAccumulator > 1.0*0.9) {
      rotationAccumulator -= 1.0
      zoom /= ZOOM_WHEEL_STEP
    }
    while (rotationAccumulator < -1.0*0.9) {
      rotationAccumulator += 1.0
      zoom *= ZOOM_WHEEL_STEP
    }
    zoomView(zoom, point)
  }

  private fun zoomView(newZoom: Double, fixedScreenPoint: Point? = null) {
    // Without a fixed point, both pairs are zero and the view point is unchanged.
    val (x1, y1) = fixedScreenPoint?.let { graphView.toWorldCoordX(it.x) to graphView.toWorldCoordY(it.y) } ?: (0.0 to 0.0)
    graphView.zoom = min(
      max(newZoom, getMinZoomFactor()),
      MAX_ZOOM_FACTOR)
    val (prevViewX, prevViewY) = graphView.viewPoint2D.let { it.x to it.y }
    val (x2, y2) = fixedScreenPoint?.let { graphView.toWorldCoordX(it.x) to graphView.toWorldCoordY(it.y) } ?: (0.0 to 0.0)
    // Shifting by the world-coordinate difference keeps the same world point under the cursor.
    graphView.setBoundedViewPoint2D(
      prevViewX + x1 - x2,
      prevViewY + y1 - y2)
    graphView.updateView()
  }

  private fun computeFitRatio(screenCoordinate: Int, bounds: Double): Double {
    // prevent crazy scale while canvas has small effective size or not initialized
    if (abs(bounds) < abs(screenCoordinate) || abs(bounds) < 1.0){
      return ZOOM_ACTUAL_SIZE
    }
    return screenCoordinate / bounds
  }

}
