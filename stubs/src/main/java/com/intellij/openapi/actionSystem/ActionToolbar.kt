// Stand-in for the host IDE platform (not on Maven Central): action toolbars, only the members this project calls.
package com.intellij.openapi.actionSystem

import javax.swing.JComponent
import javax.swing.JPanel

/** A toolbar showing an action group; its actions take their data context from [targetComponent]. */
interface ActionToolbar {
  val place: String
  val actionGroup: ActionGroup
  val component: JComponent
  var targetComponent: JComponent?

  /** The plain toolbar: an empty panel that holds the group (no buttons are drawn). */
  class Plain(override val place: String, override val actionGroup: ActionGroup) : ActionToolbar {
    override val component: JComponent = JPanel()
    override var targetComponent: JComponent? = null
  }
}
