package com.intellij.cwm.connection

/** Logger category of the connection progress. */
class ConnectionProgressTracker
