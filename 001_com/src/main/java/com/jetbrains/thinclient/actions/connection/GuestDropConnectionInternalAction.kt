package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger

private val logger: Logger = logger<GuestDropConnectionInternalAction>()
