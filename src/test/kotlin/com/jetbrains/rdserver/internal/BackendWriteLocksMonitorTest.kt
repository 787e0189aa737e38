/*
 * Checks that BackendWriteLocksMonitor, taken as a project session service, sends one
 * WriteLockInfo over writeLockAcquired for each write action, naming the Runnable's class as
 * holder, and sends nothing once disposed. Reports are gathered by advising the signal under a
 * LifetimeDefinition that is terminated at the end.
 */
package com.jetbrains.rdserver.internal

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.WriteLockInfo
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.identityOnly
import kotlin.test.Test
import kotlin.test.assertEquals

class BackendWriteLocksMonitorTest {
  /**
   * A named class gives the holder a fixed class name to compare against.
   */
  private class SaveAll : Runnable { override fun run() {} }

  @Test
  fun `reports each write-lock holder to the client after the write action, until disposed`() {
    val appSession = RemoteAppSessionImpl(ClientId("guest"), ClientKind.GUEST, identityOnly<IProtocol>())
    val session = RemoteProjectSessionImpl(appSession, identityOnly<Project>())
    val reports = mutableListOf<WriteLockInfo>()
    val lifetime = LifetimeDefinition()
    session.protocolModel.writeLockAcquired.advise(lifetime) { reports += it }

    // Fetching the service creates the monitor before any write action runs.
    val monitor = session.service<BackendWriteLocksMonitor>()
    val action = SaveAll()
    ApplicationManager.getApplication().runWriteAction(action)
    ApplicationManager.getApplication().runWriteAction(action)

    val holder = SaveAll::class.java.name
    assertEquals(listOf(listOf(holder), listOf(holder)), reports.map { it.holdersSequence })
    // Entries in uniqueHolders carry more text after " on ", so only the part before it is
    // compared.
    assertEquals(holder, reports.first().uniqueHolders.single().substringBefore(" on "))

    monitor.dispose()
    ApplicationManager.getApplication().runWriteAction(action)
    // Still two: the write action after dispose produced no report.
    assertEquals(2, reports.size)
    lifetime.terminate()
  }
}
