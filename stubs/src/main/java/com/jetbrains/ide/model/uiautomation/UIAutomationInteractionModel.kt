// Stand-in for the backend UI model (protocol model, not on Maven Central): only the members this project calls.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.BeActionMenu
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import java.util.WeakHashMap

/** UI the backend asks a client to show. */
class UIAutomationInteractionModel {
  /** The context menu the client shows now (null: none). */
  val contextMenu: IProperty<BeActionMenu?> = Property(null)
}

private val interactionModels = WeakHashMap<IProtocol, UIAutomationInteractionModel>()

val IProtocol.uIAutomationInteractionModel: UIAutomationInteractionModel
  get() = synchronized(interactionModels) { interactionModels.getOrPut(this) { UIAutomationInteractionModel() } }
