package com.jetbrains.rdserver.core

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.framework.IProtocol

/** Function form of [protocol] (same JVM signature, hence its own file). */
fun ClientAppSession.getProtocol(): IProtocol = protocol
