package com.jetbrains.rdserver.ui.actionPopupMenu

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionPopupMenu
import com.intellij.openapi.actionSystem.DataContext
import com.jetbrains.rd.ide.model.BePopupPositionPointContext
import kotlinx.coroutines.launch
import java.awt.Component
import java.util.function.Supplier
import javax.swing.JPopupMenu

/** A popup menu of [actionGroup] for a client: showing it sends the expanded group to the client, which draws the menu. */
class ActionPopupMenuProvider(override val place: String, override val actionGroup: ActionGroup, private val manager: BackendActionManager) : ActionPopupMenu {
  /** The data context of the menu's actions; by default the one of the component it is shown on. */
  var dataContext: Supplier<DataContext>? = null

  override val component: JPopupMenu = object : JPopupMenu() {
    override fun show(invoker: Component, x: Int, y: Int) {
      val closure = BackendActionManagerCreateActionPopupMenuGetComponentShowClosure1x1x1(
        this@ActionPopupMenuProvider, invoker, manager, place, manager.session, BePopupPositionPointContext(x, y))
      manager.scope.launch { closure(this) }
    }
  }
}
