// Stand-in for the fleet RPC libraries (not on Maven Central): only the members this project calls.
package fleet.rpc.core

import kotlinx.serialization.json.JsonElement

/** Messages of the RPC protocol; [meta] rides along with a call and its result. */
sealed class RpcMessage {
  data class CallRequest(val requestId: String, val service: String, val method: String, val args: JsonElement?,
                         val meta: Map<String, JsonElement>) : RpcMessage()

  data class CallResult(val requestId: String, val result: JsonElement?, val meta: Map<String, JsonElement>) : RpcMessage()
}
