package com.intellij.cwm.frontend.ui

import com.intellij.cwm.guest.users.UserInfo
import kotlinx.coroutines.CoroutineScope

/** Connection progress dialog: shows the local and the remote user while connecting. */
class CWMConnectionProgressDialog(val cs: CoroutineScope) {
  var localUser: UserInfo? = null
    private set
  var remoteUser: UserInfo? = null
    private set

  fun consumeUserInfos(localUser: UserInfo?, remoteUser: UserInfo?) {
    this.localUser = localUser
    this.remoteUser = remoteUser
  }
}
