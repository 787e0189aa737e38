/*
 * Wraps a TransportInfo as a ConnectionTag, which compares by instance identity, not delegate.
 */
package com.intellij.platform.split.connection.transport.handler

import com.intellij.platform.split.connection.lifecycle.TransportInfo

class ConnectionHolder(val delegate: TransportInfo) : ConnectionTag
