// Stand-in for the IDE protocol model's calls (not on Maven Central): the client side answers through [set].
package com.jetbrains.rd.ide.model

/** A call to the client: the client side sets the handler, the host side awaits [startSuspending]. */
class ModelCall<TReq, TRes> {
  @Volatile
  private var handler: (suspend (TReq) -> TRes)? = null

  fun set(handler: suspend (TReq) -> TRes) {
    this.handler = handler
  }

  suspend fun startSuspending(request: TReq): TRes =
    (handler ?: throw IllegalStateException("No client answers this call")).invoke(request)

  /** The call made for [lifetime]: the answer is awaited while it lasts. */
  suspend fun startSuspending(lifetime: com.jetbrains.rd.util.lifetime.Lifetime, request: TReq): TRes = startSuspending(request)
}
