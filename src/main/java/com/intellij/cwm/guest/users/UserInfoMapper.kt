/*
 * Turns a protocol user descriptor into the UI's user record, keeping only its name.
 */
package com.intellij.cwm.guest.users

import com.jetbrains.codeWithMe.protocol.UserDescriptor

object UserInfoMapper {
  fun toUserInfo(descriptor: UserDescriptor): UserInfo = UserInfo(descriptor.name)
}
