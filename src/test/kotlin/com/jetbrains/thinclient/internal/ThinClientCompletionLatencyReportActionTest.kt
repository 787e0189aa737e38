/*
 * Checks completion latency measurement in client mode, with a controller frontend session
 * registered. Making a popup active through LookupManagerListener.TOPIC starts a watch.
 * LookupImpl.refreshUi calls uiRefreshed on each listener, and the watch stops at the first
 * refresh where the popup has items. Each stopped watch adds one entry to the service's
 * latenciesMs. The report action and dialog then show that count.
 */
package com.jetbrains.thinclient.internal

import com.intellij.codeInsight.lookup.LookupManagerListener
import com.intellij.codeInsight.lookup.impl.LookupImpl
import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.ProjectManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ThinClientCompletionLatencyReportActionTest {
  @Test
  fun `in client mode the watch started on the host popup change stops when the popup gets its items, and the report action shows the count`() {
    val session = object : ClientAppSession {
      override fun getClientId() = ClientId("frontend")
      override fun isController() = true
    }
    ClientSessionsManager.registerAppSession(session)
    try {
      // The same application service instance collects the latencies the listener records, so it
      // is read here directly.
      val service = ApplicationManager.getApplication().getService(ThinClientCompletionLatencyListenerService::class.java)
      val lookup = LookupImpl()
      ApplicationManager.getApplication().messageBus.syncPublisher(LookupManagerListener.TOPIC).activeLookupChanged(null, lookup)
      // The popup has no items yet, so this refresh must leave latenciesMs empty.
      lookup.refreshUi()
      assertTrue(service.latenciesMs.isEmpty(), "an empty popup does not stop the watch")
      lookup.addItem("item")
      lookup.refreshUi()
      // A second refresh after the watch stopped must not add another measurement, so the size
      // stays 1.
      lookup.refreshUi()
      assertEquals(1, service.latenciesMs.size)

      val project = ProjectManager.getInstance().openProject("latency", null)
      // The data context answers only the PROJECT key, so the action gets the project just opened.
      val event = AnActionEvent(object : DataContext {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getData(key: DataKey<T>): T? = if (key == CommonDataKeys.PROJECT) project as T else null
      }, Presentation(), "test")
      ActionManager.getInstance().getAction("ThinClientCompletionLatencyReportAction")!!.actionPerformed(event)
      // The report begins with the number of completions measured, 1 here.
      assertTrue(ThinClientCompletionLatencyReportDialog(project).report.startsWith("Completions measured: 1,"))
    }
    finally {
      ClientSessionsManager.unregisterAppSession(session)
    }
  }
}
