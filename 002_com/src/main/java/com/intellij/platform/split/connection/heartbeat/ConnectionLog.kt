package com.intellij.platform.split.connection.heartbeat

import com.intellij.openapi.diagnostic.logger

private val LOG = logger<ConnectionService>()
