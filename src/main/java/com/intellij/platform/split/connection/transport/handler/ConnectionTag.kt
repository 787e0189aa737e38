package com.intellij.platform.split.connection.transport.handler

/** Marks what a connection is tagged with. */
interface ConnectionTag
