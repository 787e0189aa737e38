package com.intellij.cwm.guest.connection.client

import com.jetbrains.codeWithMe.protocol.ConnectionResponse
import com.jetbrains.codeWithMe.protocol.UserDescriptor

/** Follows a guest's connection: the host's response and the users on both ends. */
interface ConnectionListener {
  fun onResponse(response: ConnectionResponse)
  fun onUserInfosChanged(localUser: UserDescriptor?, remoteUser: UserDescriptor?)
}
