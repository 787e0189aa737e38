// Stand-in for the host IDE platform (not on Maven Central): actions, only the members this project calls.
package com.intellij.openapi.actionSystem

import com.intellij.ide.plugins.PluginDescriptors
import com.intellij.openapi.project.DumbAware
import com.intellij.openapi.project.Project
import javax.swing.Icon

/** A typed key of a data context. */
class DataKey<T> private constructor(val name: String) {
  fun getData(context: DataContext): T? = context.getData(this)

  override fun toString() = name

  fun `is`(dataId: String): Boolean = name == dataId

  companion object {
    @JvmStatic fun <T> create(name: String): DataKey<T> = DataKey(name)
  }
}

/** What an action sees of the UI it was invoked from. */
interface DataContext {
  fun <T> getData(key: DataKey<T>): T?

  companion object {
    @JvmField val EMPTY_CONTEXT = object : DataContext { override fun <T> getData(key: DataKey<T>): T? = null }
  }
}

object CommonDataKeys {
  @JvmField val PROJECT = DataKey.create<Project>("project")
  @JvmField val VIRTUAL_FILE = DataKey.create<com.intellij.openapi.vfs.VirtualFile>("virtualFile")
  @JvmField val VIRTUAL_FILE_ARRAY = DataKey.create<Array<com.intellij.openapi.vfs.VirtualFile>>("virtualFileArray")
}

/** Which thread an action's update runs on. */
enum class ActionUpdateThread { BGT, EDT }

/** How an action looks: text, description, icon, enabled and visible. */
class Presentation(var text: String? = null) {
  var description: String? = null
  var icon: Icon? = null
  var isEnabled = true
  var isVisible = true
  var isEnabledAndVisible: Boolean
    get() = isEnabled && isVisible
    set(value) { isEnabled = value; isVisible = value }

  /** The setter called as a method (Java style); its JVM name differs from the property's setter. */
  @JvmName("enableAndShow")
  fun setEnabledAndVisible(value: Boolean) { isEnabledAndVisible = value }

  /** The setter called as a method (Java style); its JVM name differs from the property's setter. */
  @JvmName("enable")
  fun setEnabled(value: Boolean) { isEnabled = value }

  fun setText(text: java.util.function.Supplier<String>) { this.text = text.get() }

  private val clientProperties = java.util.concurrent.ConcurrentHashMap<com.intellij.openapi.util.Key<*>, Any>()

  @Suppress("UNCHECKED_CAST")
  fun <T> getClientProperty(key: com.intellij.openapi.util.Key<T>): T? = clientProperties[key] as T?

  fun <T> putClientProperty(key: com.intellij.openapi.util.Key<T>, value: T?) {
    if (value == null) clientProperties.remove(key) else clientProperties[key] = value
  }
}

/** One invocation (or update) of an action. */
open class AnActionEvent(val dataContext: DataContext, val presentation: Presentation, val place: String) {
  val project: Project? get() = dataContext.getData(CommonDataKeys.PROJECT)

  fun <T> getData(key: DataKey<T>): T? = dataContext.getData(key)

  companion object {
    /** An event for [action] in [context], with a copy of the action's template presentation unless one is given. */
    @JvmStatic
    fun createEvent(action: AnAction, context: DataContext, presentation: Presentation?, place: String,
                    uiKind: ActionUiKind, event: java.awt.event.InputEvent?): AnActionEvent =
      AnActionEvent(context, presentation ?: Presentation(action.templatePresentation.text).also {
        it.description = action.templatePresentation.description; it.icon = action.templatePresentation.icon
      }, place)
  }
}

/** A user command. */
abstract class AnAction(text: String? = null, description: String? = null, icon: Icon? = null) {
  val templatePresentation = Presentation(text).also { it.description = description; it.icon = icon }

  open fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  /** The keys that run this action while the focus is inside [component] (the component is not kept). */
  var shortcutSet: ShortcutSet = CustomShortcutSet()

  fun registerCustomShortcutSet(shortcutSet: ShortcutSet, component: javax.swing.JComponent?) { this.shortcutSet = shortcutSet }

  fun registerCustomShortcutSet(keyCode: Int, modifiers: Int, component: javax.swing.JComponent?) =
    registerCustomShortcutSet(CustomShortcutSet(KeyboardShortcut(javax.swing.KeyStroke.getKeyStroke(keyCode, modifiers), null)), component)

  open fun update(e: AnActionEvent) {}

  abstract fun actionPerformed(e: AnActionEvent)
}

abstract class DumbAwareAction(text: String? = null, description: String? = null, icon: Icon? = null) : AnAction(text, description, icon), DumbAware

abstract class ActionGroup(text: String? = null, popup: Boolean = false) : AnAction(text) {
  var isPopup = popup

  abstract fun getChildren(e: AnActionEvent?): Array<AnAction>

  override fun actionPerformed(e: AnActionEvent) {}
}

open class DefaultActionGroup(vararg actions: AnAction) : ActionGroup() {
  private val children = actions.toMutableList()

  constructor(text: String?, actions: List<AnAction>) : this(*actions.toTypedArray()) { templatePresentation.text = text }

  fun add(action: AnAction) { children.add(action) }

  fun addSeparator() { children.add(Separator.getInstance()) }

  /** Adds the given actions; a null (an id that is not registered) is skipped. */
  fun addAll(vararg actions: AnAction?) { actions.filterNotNullTo(children) }

  fun removeAll() { children.clear() }

  override fun getChildren(e: AnActionEvent?): Array<AnAction> = children.toTypedArray()
}

class Separator : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {}

  companion object {
    private val instance = Separator()

    @JvmStatic fun getInstance() = instance
  }
}

/** The actions registered as `<action id=".." class=".."/>` in plugin.xml, created once each. */
open class ActionManager {
  private val actions = java.util.concurrent.ConcurrentHashMap<String, AnAction>()

  open fun getAction(id: String): AnAction? = actions[id] ?: PluginDescriptors.elements("action").firstOrNull { it["id"] == id }?.let {
    val constructor = Class.forName(it["class"]).getDeclaredConstructor().apply { isAccessible = true }
    actions.getOrPut(id) { constructor.newInstance() as AnAction }
  }

  open fun getId(action: AnAction): String? =
    actions.entries.firstOrNull { it.value === action }?.key
    ?: PluginDescriptors.elements("action").firstOrNull { it["class"] == action.javaClass.name }?.get("id")

  open fun registerAction(id: String, action: AnAction) { actions[id] = action }

  open fun createActionToolbar(place: String, group: ActionGroup, horizontal: Boolean): ActionToolbar = ActionToolbar.Plain(place, group)

  open fun createActionPopupMenu(place: String, group: ActionGroup): ActionPopupMenu = ActionPopupMenu.Plain(place, group)

  companion object {
    private val instance = ActionManager()

    @JvmStatic fun getInstance(): ActionManager = instance
  }
}
