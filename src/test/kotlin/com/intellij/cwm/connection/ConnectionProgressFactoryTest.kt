/*
 * Checks that the progress listener from ConnectionProgressFactory passes the user descriptors on
 * to the dialog as UserInfo values.
 */
package com.intellij.cwm.connection

import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.intellij.cwm.guest.users.UserInfo
import com.jetbrains.codeWithMe.protocol.UserDescriptor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ConnectionProgressFactoryTest {
  @Test
  fun `progress listener passes both users to the dialog`() = runBlocking {
    // The unconfined dispatcher runs work started on this scope at once, on this thread, until it
    // first suspends.
    val dialog = CWMConnectionProgressDialog(CoroutineScope(coroutineContext + Dispatchers.Unconfined))
    ConnectionProgressFactory.createProgressListener(dialog).onUserInfosChanged(UserDescriptor("guest"), null)
    assertEquals(UserInfo("guest"), dialog.localUser)
    // A null remote descriptor leaves remoteUser null.
    assertNull(dialog.remoteUser)
  }
}
