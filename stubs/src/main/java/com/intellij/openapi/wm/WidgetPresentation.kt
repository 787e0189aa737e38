// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm

import kotlinx.coroutines.flow.Flow
import javax.swing.Icon

/** What a status-bar widget shows. */
interface WidgetPresentation {
  suspend fun getTooltipText(): String? = null
  suspend fun getShortcutText(): String? = null
}

/** A status-bar widget that shows an icon. */
interface IconWidgetPresentation : WidgetPresentation {
  fun icon(): Flow<Icon?>
}
