package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.ControlVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JComponent
import javax.swing.JLabel

/** For whom and where a Swing component is converted. */
data class TrackOptions(val session: ClientAppSession, val beConversionContext: BeConversionContext)

/**
 * The component as a control the client draws: a label keeps its text; any other component gives a plain control.
 * Visibility, enabled state and tooltip are read once; the control lives for [lifetime].
 */
fun JComponent.toBeModel(options: TrackOptions, lifetime: Lifetime): BeControl {
  val control = if (this is JLabel) BeLabel().also { it.text.set(text ?: "") } else BeControl()
  control.visible.set(if (isVisible) ControlVisibility.Visible else ControlVisibility.Hidden)
  control.enabled.set(isEnabled)
  control.tooltip.set(toolTipText)
  return control
}
