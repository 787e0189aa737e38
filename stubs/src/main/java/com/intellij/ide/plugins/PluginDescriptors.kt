// Stand-in for the host IDE platform (not on Maven Central): the plug-in descriptor reader of the stand-in host.
package com.intellij.ide.plugins

import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/** Reads the elements of every META-INF/plugin.xml on the class path, as the host does when it loads plug-ins. */
object PluginDescriptors {
  /** The key under which [elements] gives an element's text. */
  const val TEXT = "#text"

  /** The attributes (and, under [TEXT], the text) of each element named [tag], in descriptor order. */
  @JvmStatic
  fun elements(tag: String): List<Map<String, String>> = all.filter { it.first == tag }.map { it.second }

  private val all: List<Pair<String, Map<String, String>>> by lazy {
    val loader = PluginDescriptors::class.java.classLoader
    loader.getResources("META-INF/plugin.xml").toList().flatMap { url ->
      val document = url.openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }
      val nodes = document.getElementsByTagName("*")
      (0 until nodes.length).map { i ->
        val element = nodes.item(i) as Element
        val attributes = element.attributes
        val values = (0 until attributes.length).associate { attributes.item(it).nodeName to attributes.item(it).nodeValue }
        element.tagName to values + (TEXT to element.textContent.trim())
      }
    }
  }
}
