/*
 * Turns off the what's-new page that would otherwise open after an update.
 */
package com.intellij.rustrover

import com.intellij.openapi.updateSettings.UpdateStrategyCustomization

@Suppress("UnstableApiUsage")
class RustRoverUpdateStrategyCustomization : UpdateStrategyCustomization() {

  override fun getShowWhatIsNewPageAfterUpdate(): Boolean = false
}
