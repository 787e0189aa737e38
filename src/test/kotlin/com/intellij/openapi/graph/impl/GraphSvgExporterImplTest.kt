/*
 * Checks the GraphSvgExporter service: it writes plain SVG or gzip-compressed SVGZ depending on
 * the format argument, with each node's label as an SVG title. It also checks that an unwritable
 * target throws IOException and leaves no file behind.
 */
package com.intellij.openapi.graph.impl

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.graph.GraphSvgExporter
import com.intellij.openapi.graph.impl.view.Graph2DImpl
import java.io.File
import java.io.IOException
import java.util.zip.GZIPInputStream
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class GraphSvgExporterImplTest {
  /**
   * Two labelled nodes joined by an edge; the title checks expect these labels in creation order.
   */
  private fun graph() = Graph2DImpl(y.view.Graph2D()).apply {
    createEdge(createNode(0.0, 0.0, "first"), createNode(80.0, 0.0, "second"))
  }

  /**
   * The non-greedy match collects each title element's text in document order.
   */
  private fun titles(svg: String) = Regex("<title>(.*?)</title>").findAll(svg).map { it.groupValues[1] }.toList()

  @Test
  fun `the registered exporter writes SVG, or SVGZ when the extension asks for it`() {
    val exporter = ApplicationManager.getApplication().getService(GraphSvgExporter::class.java)
    val dir = createTempDirectory("graph-svg").toFile()
    val svg = File(dir, "g.svg")
    val svgz = File(dir, "g.svgz")
    exporter.exportToSvg(graph(), svg.path, "svg")
    // The third argument picks the format, so the .svgz file is read back through GZIPInputStream.
    exporter.exportToSvg(graph(), svgz.path, "svgz")

    assertTrue(svg.readText().startsWith("<?xml"))
    assertEquals(listOf("first", "second"), titles(svg.readText()))
    assertEquals(listOf("first", "second"), titles(GZIPInputStream(svgz.inputStream()).reader().readText()))
    dir.deleteRecursively()
  }

  @Test
  fun `a file that cannot be written is logged and thrown to the caller`() {
    val exporter = ApplicationManager.getApplication().getService(GraphSvgExporter::class.java)
    // The parent directories do not exist, so the write must fail.
    val missing = File(createTempDirectory("graph-svg").toFile(), "no/such/dir/g.svg")
    assertFailsWith<IOException> { exporter.exportToSvg(graph(), missing.path, "svg") }
    // A failed export must leave no partial file behind.
    assertTrue(!missing.exists())
  }
}
