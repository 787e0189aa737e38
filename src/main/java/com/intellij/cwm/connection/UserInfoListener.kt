/*
 * Forwards changes to user details from a connection to the progress dialog and ignores connection
 * responses. Each change launches a coroutine in the dialog's scope. ModalityState.any() lets that
 * work run even while a modal dialog is showing.
 */
package com.intellij.cwm.connection

import com.intellij.cwm.guest.users.UserInfoMapper
import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.intellij.cwm.guest.connection.client.ConnectionListener
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.jetbrains.codeWithMe.protocol.ConnectionResponse
import com.jetbrains.codeWithMe.protocol.UserDescriptor
import kotlinx.coroutines.launch

class UserInfoListener internal constructor(private val dialog: CWMConnectionProgressDialog) : ConnectionListener {
  override fun onResponse(response: ConnectionResponse) {}

  override fun onUserInfosChanged(localUser: UserDescriptor?, remoteUser: UserDescriptor?) {
    dialog.cs.launch(ModalityState.any().asContextElement()) {
      // Each descriptor is converted by UserInfoMapper; a null descriptor passes through as null
      // without being mapped.
      dialog.consumeUserInfos(localUser?.let { UserInfoMapper.toUserInfo(it) }, remoteUser?.let { UserInfoMapper.toUserInfo(it) })
    }
  }
}
