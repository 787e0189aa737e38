/*
 * Adapts an ActionToolbar to the ActiveComponent interface so code expecting an ActiveComponent
 * can get the toolbar's Swing component.
 */
package com.jetbrains.thinclient.unattendedHost.controlCenter

import com.intellij.openapi.actionSystem.ActionToolbar
import com.intellij.ui.ActiveComponent
import com.intellij.util.ui.JBUI
import javax.swing.JComponent

/**
 * Control center's right toolbar, shown transparent and without a border.
 * */
internal class UnattendedHostMenuLabelActionActionPerformedPopupClosure1x2(private val rightActionToolbar: ActionToolbar) : ActiveComponent.Adapter() {
  override fun getComponent(): JComponent {
    // The opacity and border are set on the same object that is returned, and they are applied
    // again on every call.
    return rightActionToolbar.component.also {
      it.isOpaque = false
      it.border = JBUI.Borders.empty()
    }
  }
}
