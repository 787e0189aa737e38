/*
 * Keeps a tool window's contents in a list, with one selected content and listeners told of each
 * addition; getComponent always returns the same panel, which carries an empty-state text.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.ui.content.Content
import com.intellij.ui.content.ContentManager
import com.intellij.ui.content.ContentManagerEvent
import com.intellij.ui.content.ContentManagerListener
import com.intellij.util.ui.ComponentWithEmptyText
import com.intellij.util.ui.StatusText
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.JComponent
import javax.swing.JPanel

/** The contents of a [BackendToolWindow]: the last added one is selected. */
class BackendContentManager(private val toolWindow: BackendToolWindow) : ContentManager {
  private val contents = CopyOnWriteArrayList<Content>()
  private val listeners = CopyOnWriteArrayList<ContentManagerListener>()
  private var selected: Content? = null
  private val panel = object : JPanel(), ComponentWithEmptyText {
    override val emptyText = StatusText(this)
  }

  override fun getComponent(): JComponent = panel

  override fun addContent(content: Content) {
    // Listeners are told only after the content is stored and selected, so getSelectedContent
    // already returns it to them.
    contents.add(content)
    selected = content
    listeners.forEach { it.contentAdded(ContentManagerEvent(content)) }
  }

  override fun getSelectedContent(): Content? = selected

  override fun addContentManagerListener(listener: ContentManagerListener) {
    listeners.add(listener)
  }

  /**
   * Only forgets the state: listeners are not told and the contents are not disposed here.
   */
  override fun dispose() {
    contents.clear()
    listeners.clear()
    selected = null
  }
}
