package com.jetbrains.rdserver.settings

import com.intellij.openapi.diagnostic.logger

private val logger = logger<BackendSettingsController>()

/** Applies the settings a client sends to the host. */
class BackendSettingsController
