package com.jetbrains.rdserver.settings

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.ide.model.LocaleAndRegionModel
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

private val logger = logger<BackendLanguageAndRegionSettingsListener>()

/** Follows the language and region the client's user picked. */
class BackendLanguageAndRegionSettingsListener {
  val localeAndRegion: IProperty<Pair<String, String?>?> = Property(null)

  fun handleChange(locale: String, region: String?) {
    logger.info("Client language $locale, region $region")
    localeAndRegion.set(locale to region)
  }

  /** Takes the client's current language and region. */
  fun subscribe(model: LocaleAndRegionModel) = FrontendChangesSubscriber(this, model).run()
}
