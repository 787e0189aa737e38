package com.intellij.ide.license

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.openapi.extensions.PluginId
import com.intellij.util.Producer
import java.util.Date
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class PluginDescriptorSourceTest {
  @Test
  fun `created descriptor keeps its values and asks availability each time`() {
    var available = true
    val date = Date(0)
    val source = PluginDescriptorSource.create("Plugin", PluginId.getId("p.id"), "Tools", date, 3, false,
                                               Producer { available })
    assertEquals("Plugin", source.getName(0))
    assertEquals(PluginId.getId("p.id"), source.getPluginId(0))
    assertEquals("Tools", source.getCategory(0))
    assertEquals(date, source.getDate(0))
    assertEquals(3, source.getRank(0))
    assertFalse(source.isEnabled(0))
    assertNull(source.getLabel(0))
    assertTrue(source.isAvailable(0))
    available = false
    assertFalse(source.isAvailable(0))
    assertFalse(source.isHidden(0) || source.isInternal(0))
  }

  @Test
  fun `descriptor of a loaded plug-in is read from it`() {
    val loaded = object : IdeaPluginDescriptor {
      override val pluginId = PluginId.getId("loaded")
    }
    val source = PluginDescriptorSource.fromDescriptor(loaded)
    assertEquals(PluginId.getId("loaded"), source.getPluginId(0))
    assertEquals("loaded", source.getName(0))
    assertTrue(source.isEnabled(0))
  }
}
