package com.jetbrains.thinclient

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessions

/** The frontend's app session (the controller connected to the backend), or null while there is none. */
fun getFrontendAppSessionOrNull(): ClientAppSession? =
  ApplicationManager.getApplication().sessions(ClientKind.CONTROLLER).firstOrNull()
