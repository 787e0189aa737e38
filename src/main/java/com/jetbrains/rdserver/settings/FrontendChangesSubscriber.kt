/*
 * Reads the model's current locale and region once and hands them to the listener's change
 * handler.
 */
package com.jetbrains.rdserver.settings

import com.jetbrains.rd.ide.model.LocaleAndRegionModel

internal class FrontendChangesSubscriber(
  private val listener: BackendLanguageAndRegionSettingsListener,
  private val localeAndRegion: LocaleAndRegionModel,
) {
  fun run() = listener.handleChange(localeAndRegion.locale, localeAndRegion.region)
}
