package com.intellij.platform.split.connection.transport.handler

/** The mode an [RdConnection] runs in. */
interface ConnectionMode
