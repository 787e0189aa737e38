package com.intellij.cwm.host.session

import com.jetbrains.codeWithMe.auth.AuthenticatedUser

/** The lobby's record of a shared session: guests' connects and disconnects are reported to it. */
interface JoinSession {
  suspend fun reportConnected(transport: String, installId: String, clientMoniker: String?, userSubject: String?)

  suspend fun reportDisconnected(transport: String, durationMillis: Long, reason: String, installId: String,
                                 clientMoniker: String?, userSubject: String?)
}

/** How a guest is named in reports: the account part of its subject. */
fun clientMoniker(user: AuthenticatedUser): String = user.subject.substringBefore('@')
