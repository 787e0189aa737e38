/*
 * Walks the adapter's window tree depth first: the first binder that answers ACCEPT_SKIP_SUBTREE
 * for a JComponent binds it and its children are skipped, while every other container is searched
 * further.
 */
package com.jetbrains.rdserver.lux.local

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import java.awt.Component
import java.awt.Container
import javax.swing.JComponent

object LuxBackendLocalBindingManager {
  private val binders: List<LuxBackendLocalBinder> by lazy { listOf(LuxBackendLocalBeControlBinder()) }

  /** Binds each component of the adapter's window that a binder accepts (not looking inside it) for [lifetime]. */
  fun bindLocalComponentsIfNeeded(lifetime: Lifetime, adapter: LuxComponentAdapter) {
    bindTree(lifetime, adapter.window, adapter)
  }

  private fun bindTree(lifetime: Lifetime, component: Component, adapter: LuxComponentAdapter) {
    if (component is JComponent) {
      val binder = binders.firstOrNull { it.accept(component, adapter) == LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE }
      if (binder != null) {
        // A null bind result still counts as claimed: nothing is added to the adapter, but the
        // subtree is skipped all the same.
        binder.bind(lifetime, component, adapter)?.let { adapter.addLocalComponent(lifetime, it.localComponent) }
        return
      }
    }
    if (component is Container) component.components.forEach { bindTree(lifetime, it, adapter) }
  }
}
