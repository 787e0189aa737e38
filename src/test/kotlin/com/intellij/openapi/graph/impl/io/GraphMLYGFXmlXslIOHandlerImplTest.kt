/*
 * Round-trips a small graph through the GraphML, zipped GraphML and YGF handlers, and reads an XML
 * file that an XSL stylesheet turns into GraphML. Both tests compare the resulting graph through
 * items.
 */
package com.intellij.openapi.graph.impl.io

import com.intellij.openapi.graph.impl.GraphBase
import com.intellij.openapi.graph.impl.view.Graph2DImpl
import com.intellij.openapi.graph.view.Graph2D
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.nio.file.Files
import javax.xml.transform.stream.StreamSource
import kotlin.test.Test
import kotlin.test.assertEquals

class GraphMLYGFXmlXslIOHandlerImplTest {
  /**
   * The library handlers and the label and centre getters work on library graphs, so the API graph
   * is unwrapped first.
   */
  private fun yGraph(graph: Graph2D) = GraphBase.unwrap(graph, null) as y.view.Graph2D

  // Node labels and centres, then each edge's label and its ends' labels.
  private fun items(graph: Graph2D) = yGraph(graph).let { g ->
    g.nodeArray.map { listOf(g.getLabelText(it), g.getCenterX(it), g.getCenterY(it)) } +
      g.edgeArray.map { listOf(g.getLabelText(it), g.getLabelText(it.source()), g.getLabelText(it.target())) }
  }

  @Test
  fun `GraphML, zipped GraphML and YGF files read back with their labels and centres`() {
    // GraphMLIOHandlerImpl declares no read or write of its own, so plain GraphML goes through its delegee.
    val graphML = GraphBase.unwrap(GraphMLIOHandlerImpl(y.io.GraphMLIOHandler()), null) as y.io.GraphMLIOHandler
    val zip = ZipGraphMLIOHandlerImpl(y.io.ZipGraphMLIOHandler())
    val ygf = YGFIOHandlerImpl(y.io.YGFIOHandler())
    // Each entry pairs a handler name with write and read functions over the API graph, so one
    // loop runs the same check for all three.
    val handlers = listOf<Triple<String, (Graph2D, OutputStream) -> Unit, (Graph2D, InputStream) -> Unit>>(
      Triple("GraphML", { g, out -> graphML.write(yGraph(g), out) }, { g, input -> graphML.read(yGraph(g), input) }),
      Triple("ZipGraphML", zip::write, zip::read), Triple("YGF", ygf::write, ygf::read))
    for ((name, write, read) in handlers) {
      val source = Graph2DImpl(y.view.Graph2D())
      // The first two numbers come back as the node's centre, so a must read back at 10, 20; b
      // uses the overload without a size.
      val a = source.createNode(10.0, 20.0, 30.0, 40.0, "a")
      source.setLabelText(source.createEdge(a, source.createNode(100.0, 50.0, "b")), "a to b")
      val file = Files.createTempFile("graph", null).toFile().apply { deleteOnExit() }
      file.outputStream().use { write(source, it) }

      val target = Graph2DImpl(y.view.Graph2D())
      file.inputStream().use { read(target, it) }
      // Expected order is node a, node b, then the edge; passing name as the message shows which
      // handler failed.
      assertEquals(listOf(listOf("a", 10.0, 20.0), listOf("b", 100.0, 50.0), listOf("a to b", "a", "b")), items(target), name)
    }
  }

  @Test
  fun `an XML file turned into GraphML by its stylesheet reads into the graph`() {
    // The stylesheet makes one node per person, labelled with the name, and a boss-labelled edge
    // from each person's boss to that person.
    val xsl = """<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
      <xsl:template match="/people"><graphml><graph>
        <xsl:for-each select="person"><node id="{@name}"><data key="label"><xsl:value-of select="@name"/></data></node></xsl:for-each>
        <xsl:for-each select="person[@boss]"><edge source="{@boss}" target="{@name}"><data key="label">boss</data></edge></xsl:for-each>
      </graph></graphml></xsl:template></xsl:stylesheet>"""
    val handler = XmlXslIOHandlerImpl(y.io.XmlXslIOHandler())
    // The XSL source is set before read, which applies it to the input.
    handler.setXslSource(StreamSource(StringReader(xsl)))
    val graph = Graph2DImpl(y.view.Graph2D())
    handler.read(graph, """<people><person name="Ann"/><person name="Bob" boss="Ann"/></people>""".byteInputStream())
    // The two person nodes come first, then the one edge, labelled boss.
    assertEquals(listOf("Ann", "Bob", "boss"), items(graph).map { it[0] })
    // The edge runs from the boss, Ann, to Bob.
    assertEquals(listOf("boss", "Ann", "Bob"), items(graph)[2])
  }
}
