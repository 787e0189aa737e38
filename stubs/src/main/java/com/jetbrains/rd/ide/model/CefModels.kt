// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** A frame of the client's embedded browser. */
class RdCefFrame

/** A page query of the client's embedded browser. */
class RdCefQuery(val queryId: Long, val request: String, val persistent: Boolean, val frame: RdCefFrame)

/** Answer to a [RdCefQuery]. */
sealed class RdCefQueryResponse

class RdCefQuerySuccess(val response: String) : RdCefQueryResponse() {
  override fun toString() = "RdCefQuerySuccess($response)"
}

class RdCefQueryFailure(val errorCode: Int, val errorMessage: String?) : RdCefQueryResponse() {
  override fun toString() = "RdCefQueryFailure($errorCode, $errorMessage)"
}
