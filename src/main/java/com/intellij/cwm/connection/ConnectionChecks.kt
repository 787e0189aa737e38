package com.intellij.cwm.connection

/** Logger category of the connection protocol checks. */
class ConnectionChecks
