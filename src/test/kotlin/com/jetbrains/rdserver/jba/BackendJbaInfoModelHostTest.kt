/*
 * Plays the client side of jbaInfoModel by setting handlers on it, and checks that
 * BackendJbaInfoModelHost, one per app session, forwards login and agreement calls and returns the
 * answers, follows the account data the client sets, and fails a call for which no handler is set.
 */
package com.jetbrains.rdserver.jba

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.gdpr.Version
import com.intellij.openapi.client.ClientKind
import com.intellij.ui.JBAccountInfoService
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.*
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.identityOnly
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame

class BackendJbaInfoModelHostTest {
  private val protocol = identityOnly<IProtocol>()
  private val session = RemoteAppSessionImpl(ClientId("guest"), ClientKind.GUEST, protocol)
  private val model = protocol.jbaInfoModel

  @Test
  fun `relays account calls to the client and returns its answers`() = runBlocking {
    val host = BackendJbaInfoModelHost.getInstance(session)
    assertSame(host, BackendJbaInfoModelHost.getInstance(session))

    // Answers true only for BROWSER and echoes the provider id, so the result shows both mode and
    // id were passed on.
    model.performLogin.set { LoginResultModel(it.loginMode == LoginModeModel.BROWSER, null, it.authProviderId) }
    // The true result needs Version(2, 1) to arrive as "2.1".
    model.recordAgreementAcceptance.set { AgreementAcceptanceResultModel(it.acceptedVersion == "2.1", it.documentName) }

    assertEquals(JBAccountInfoService.LoginResult(true, null, "provider"),
                 host.performLogin(JBAccountInfoService.LoginMode.BROWSER, "provider"))
    assertEquals(JBAccountInfoService.AgreementAcceptanceResult(true, "eua"),
                 host.recordAgreementAcceptance("XY", "eua", Version(2, 1)))
  }

  @Test
  fun `follows the client's account data and fails a call the client does not answer`() {
    val host = BackendJbaInfoModelHost.getInstance(session)
    assertNull(host.userData.value)

    // Setting jbaAuthData stands for the client pushing a login; userData and idToken must follow
    // it.
    model.jbaAuthData.set(JbaAuthDataModel(JbaUserModel("1", "ann", "ann@example.invalid", "Ann"), "token"))
    assertEquals("ann", host.userData.value!!.loginName())
    assertEquals("token", host.idToken.value)

    // No handler is set for issueTrialLicense, so the call ends in IllegalStateException.
    assertFailsWith<IllegalStateException> { runBlocking { host.issueTrialLicense("XY", emptyList()) } }
  }
}
