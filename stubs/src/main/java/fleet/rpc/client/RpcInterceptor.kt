// Stand-in for the fleet RPC libraries (not on Maven Central): only the members this project calls.
package fleet.rpc.client

import fleet.rpc.core.RpcMessage

/** Sees every outgoing call and its result. */
interface RpcInterceptor {
  suspend fun interceptCallRequest(request: RpcMessage.CallRequest): RpcMessage.CallRequest = request

  suspend fun interceptCallResult(displayName: String, result: RpcMessage.CallResult) {}
}

/** The result of a call could not be seen in the local state in time. */
class RpcCausalityTimeout(message: String, cause: Throwable?) : RuntimeException(message, cause)
