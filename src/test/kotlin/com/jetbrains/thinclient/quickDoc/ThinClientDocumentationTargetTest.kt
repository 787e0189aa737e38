/*
 * Checks that quick documentation in the frontend comes from the backend's quick-doc model. The
 * test installs a host handler on startQuickDocSession, asks the project's documentation target
 * provider for a target at an editor offset, and reads the HTML through the async supplier. Links
 * are resolved through the session's fetchInfoByLink. When the host returns no session, the
 * supplier gives null.
 */
package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import com.intellij.platform.backend.documentation.DocumentationResult
import com.jetbrains.rd.ide.model.QuickDocElementInfo
import com.jetbrains.rd.ide.model.QuickDocSession
import com.jetbrains.rd.ide.model.TextControlId
import com.jetbrains.rd.ide.model.getQuickDocHostModel
import com.jetbrains.rdclient.client.getFrontendProjectSession
import com.jetbrains.rdclient.client.getProtocolModel
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ThinClientDocumentationTargetTest {
  @Test
  fun `documentation comes from the backend session, links resolve through it, no session gives none`() = runBlocking {
    val project = ProjectManager.getInstance().openProject("quickDoc", null)
    val host = project.getFrontendProjectSession().getProtocolModel().getQuickDocHostModel()
    // A negative offset makes the handler return null. Any other offset gives a session whose HTML
    // contains the offset, whose location is "Main.kt", and whose link handler echoes the URL back
    // as HTML.
    host.startQuickDocSession.set { request ->
      if (request.offset < 0) null
      else QuickDocSession(QuickDocElementInfo("<p>doc at ${request.offset}</p>", "Main.kt", null)).also { session ->
        session.fetchInfoByLink.set { url -> QuickDocElementInfo("<p>$url</p>", null, null) }
      }
    }
    val provider = project.service<ThinClientEditorDocumentationTargetProvider>()

    // Offset 7 reaches the handler as request.offset, so the expected HTML is "<p>doc at 7</p>".
    val target = provider.documentationTarget(TextControlId("editor"), 7)
    val documentation = (target.computeDocumentation() as DocumentationResult.AsyncDocumentation).supplier()
    assertEquals("<p>doc at 7</p>", documentation!!.html)
    // The presentation's location text comes from the session's second field, "Main.kt".
    assertEquals("Main.kt", target.computePresentation().locationText)

    // resolveLink must yield another ThinClientDocumentationTarget, whose documentation comes from
    // fetchInfoByLink for that URL.
    val linked = target.resolveLink("psi_element://Other")!!.target as ThinClientDocumentationTarget
    assertEquals("<p>psi_element://Other</p>", (linked.computeDocumentation() as DocumentationResult.AsyncDocumentation).supplier()!!.html)

    // Offset -1 makes the host handler return null, so the supplier returns null instead of
    // failing.
    val none = provider.documentationTarget(TextControlId("editor"), -1)
    assertNull((none.computeDocumentation() as DocumentationResult.AsyncDocumentation).supplier())
  }
}
