/*
 * Supplies ALL as the default auto-reload type for external-system projects that the IDE tracks.
 */
package com.intellij.rustrover

import com.intellij.openapi.externalSystem.autoimport.DefaultAutoReloadTypeProvider
import com.intellij.openapi.externalSystem.autoimport.ExternalSystemProjectTrackerSettings

class RustRoverAutoReloadTypeProviderExtension : DefaultAutoReloadTypeProvider {
    override fun getAutoReloadType(): ExternalSystemProjectTrackerSettings.AutoReloadType =
        ExternalSystemProjectTrackerSettings.AutoReloadType.ALL
}
