// Stand-in for the host IDE platform (not on Maven Central): action popup menus, only the members this project calls.
package com.intellij.openapi.actionSystem

import javax.swing.JPopupMenu

/** A popup menu showing an action group. */
interface ActionPopupMenu {
  val place: String
  val actionGroup: ActionGroup
  val component: JPopupMenu

  /** The plain popup: an empty Swing popup menu that holds the group (no items are built). */
  class Plain(override val place: String, override val actionGroup: ActionGroup) : ActionPopupMenu {
    override val component = JPopupMenu()
  }
}
