// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.rd.util

import com.intellij.codeWithMe.ClientId
import com.intellij.codeWithMe.asContextElement
import com.jetbrains.ide.model.popups.RdSuspendCall
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.withContext

/** Answers the call with [handler], run under the client id current when it is set. */
fun <TReq, TRes> RdSuspendCall<TReq, TRes>.setSuspendPreserveClientId(handler: suspend (Lifetime, TReq) -> TRes) {
  val clientId = ClientId.current
  this.handler = { lifetime, request -> withContext(clientId.asContextElement()) { handler(lifetime, request) } }
}
