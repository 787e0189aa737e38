/*
 * Checks that the backend chooser builder turns a list chooser into a client popup. The title goes
 * into the popup settings, and a pick reported through the list content provider reaches the
 * item-chosen callback. cancel disposes the popup only once the cancel callback returns true.
 */
package com.jetbrains.rdserver.ui.popup

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.ui.popup.JBPopupListener
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.identityOnly
import javax.swing.JList
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class BackendBePopupChooserBuilderTest {
  @Test
  fun `the chooser becomes a client popup that hands the client's pick to the callbacks and closes only when allowed`() {
    val session = RemoteAppSessionImpl(ClientId("guest-popup"), ClientKind.GUEST, identityOnly<IProtocol>())
    val chosen = mutableListOf<String>()
    val closed = mutableListOf<Boolean>()
    var mayClose = false
    val builder = BackendBePopupChooserBuilder<String>(session, JList(arrayOf("run", "debug")))
    builder.setTitle("Run what?")
    builder.setItemChosenCallback(com.intellij.util.Consumer<String> { chosen += it })
    builder.setCancelCallback { mayClose }
    builder.addListener(object : JBPopupListener { override fun onClosed(event: LightweightWindowEvent) { closed += event.isOk } })

    val popup = builder.createPopup() as BackendBeAbstractPopup
    assertEquals("Run what?", popup.settings.title)
    @Suppress("UNCHECKED_CAST")
    (popup.contentProvider as com.jetbrains.rdserver.ui.popup.settings.BeListPopupContentProvider<String>).itemChosen("debug")
    assertEquals(listOf("debug"), chosen)

    // The cancel callback returns false at this point, so the popup stays open and no close event
    // fires.
    popup.cancel()
    assertFalse(popup.isDisposed)
    mayClose = true
    popup.cancel()
    assertTrue(popup.isDisposed)
    // There is exactly one close event, from the allowed cancel, and it is not OK.
    assertEquals(listOf(false), closed)
  }
}
