package com.jetbrains.thinclient.options

import javax.swing.JComponent

/**
 * The backend page views kept alive after their page was left, most recent first: when more than [capacity] are
 * kept, the oldest is dropped and its page is told through the callback given with it.
 */
class DirectTransferComponentsCache(private val capacity: Int = 10) {
  private val entries = LinkedHashMap<JComponent, () -> Unit>()

  @Synchronized
  fun putAsFirst(component: JComponent, onDrop: () -> Unit) {
    entries.remove(component)
    val rest = entries.toList()
    entries.clear()
    entries[component] = onDrop
    rest.forEach { (c, drop) -> entries[c] = drop }
    while (entries.size > capacity) {
      val oldest = entries.keys.last()
      entries.remove(oldest)!!.invoke()
    }
  }

  @Synchronized
  fun remove(component: JComponent) {
    entries.remove(component)
  }

  @Synchronized
  operator fun contains(component: JComponent): Boolean = component in entries
}
