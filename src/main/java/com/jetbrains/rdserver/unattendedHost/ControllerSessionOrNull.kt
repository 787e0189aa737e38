package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession

/** Plain-function form of [controllerSessionOrNull] (same JVM signature, hence its own file). */
fun getControllerSessionOrNull(application: Application): ClientAppSession? = application.controllerSessionOrNull
