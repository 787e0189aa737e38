package com.jetbrains.thinclient.lux.local

import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import javax.swing.JComponent

/** Shows a part of a drawn window with a component of the client's own. */
interface LuxFrontendLocalComponentBinder {
  /** Whether this binder shows [localComponent]. */
  fun accept(localComponent: LxLocalComponent): Boolean

  /** The component that shows [localComponent] in [panel] while [lifetime] lasts. */
  fun bind(lifetime: Lifetime, localComponent: LxLocalComponent, panel: LuxFrontendPanel): JComponent

  companion object {
    val EP_NAME: ExtensionPointName<LuxFrontendLocalComponentBinder> =
      ExtensionPointName("com.jetbrains.thinclient.lux.local.LuxFrontendLocalComponentBinder")
  }
}
