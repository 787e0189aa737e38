/*
 * Tests printing and previewing through the adapters by painting into white images and counting
 * the pixels that are not white. The printer must draw the view's two-node graph on page 0 and
 * draw nothing for page 1, which it reports as absent. A preview panel built on the unwrapped
 * printer must also paint something.
 */
package com.intellij.openapi.graph.impl.view

import com.intellij.openapi.graph.impl.GraphBase
import java.awt.Color
import java.awt.image.BufferedImage
import java.awt.print.PageFormat
import java.awt.print.Printable
import java.awt.print.PrinterJob
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class PrintPreviewPanelImplTest {
  /**
   * Paints into a white RGB image of the given size and returns how many pixels are no longer
   * white; zero means nothing was drawn.
   */
  private fun inkedPixels(width: Int, height: Int, paint: (java.awt.Graphics2D) -> Unit): Int {
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color.WHITE
    g.fillRect(0, 0, width, height)
    paint(g)
    g.dispose()
    return (0 until width).sumOf { x -> (0 until height).count { y -> image.getRGB(x, y) != Color.WHITE.rgb } }
  }

  @Test
  fun `the printer prints the view's graph on one page and the preview shows it`() {
    val yView = y.view.Graph2DView()
    val graph = Graph2DViewImpl(yView).getGraph2D() as Graph2DImpl
    graph.createEdge(graph.createNode(0.0, 0.0, 60.0, 40.0, "a"), graph.createNode(200.0, 100.0, 60.0, 40.0, "b"))
    val printer = Graph2DPrinterImpl(y.view.Graph2DPrinter(yView))
    val format = PageFormat()
    val width = format.width.toInt()
    val height = format.height.toInt()

    assertTrue(inkedPixels(width, height) { assertEquals(Printable.PAGE_EXISTS, printer.print(it, format, 0)) } > 0)
    assertEquals(0, inkedPixels(width, height) { assertEquals(Printable.NO_SUCH_PAGE, printer.print(it, format, 1)) })

    // The library preview takes a plain Printable, so the printer adapter is unwrapped.
    val preview = PrintPreviewPanelImpl(y.view.PrintPreviewPanel(PrinterJob.getPrinterJob(), GraphBase.unwrap(printer, null) as Printable, format))
    preview.setPages(0, 1, 1)
    val panel = preview.getJPanel()
    // The panel is never shown, so it is given the page size by hand before it paints.
    panel.setSize(width, height)
    assertTrue(inkedPixels(width, height) { panel.paint(it) } > 0)
  }
}
