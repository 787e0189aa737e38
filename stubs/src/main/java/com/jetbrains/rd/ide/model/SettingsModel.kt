// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.ViewableMap
import java.util.WeakHashMap

/** The client's language and region. */
data class LocaleAndRegionModel(val locale: String, val region: String?)

/** The settings part of a client's protocol. */
class SettingsModel {
  /** Per project id: whether the client reports the project ready. */
  val projectIsReady: ViewableMap<String, Boolean> = ViewableMap()
}

private val settingsModels = WeakHashMap<IProtocol, SettingsModel>()

val IProtocol.settingsModel: SettingsModel
  get() = synchronized(settingsModels) { settingsModels.getOrPut(this) { SettingsModel() } }
