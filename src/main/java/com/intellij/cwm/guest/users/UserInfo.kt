package com.intellij.cwm.guest.users

/** A session user as the guest UI shows it. */
data class UserInfo(val name: String)
