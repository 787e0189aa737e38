/*
 * Stores the suspended state that ConnectionRegistry.process keeps between suspensions: a result,
 * a flag word, and numbered object and int slots. On resumption, invokeSuspend records the
 * outcome, sets a flag bit and re-enters owner.process, passing this same frame. The file-level
 * suppression lets the class extend the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jetbrains.thinclient.connection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Compiler-spilled locals of a suspendable function's coroutine frame. */
internal class SpilledStateContinuation(
  private val owner: ConnectionRegistry,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  /**
   * Holds the Result wrapper itself rather than an unwrapped value, and stays null until the first
   * resumption.
   */
  internal var result: Any? = null
  /**
   * Within this class, only invokeSuspend changes this field, and it only ever sets the top bit.
   */
  internal var resumeFlags = 0

  // Spilled locals; the field layout mirrors the coroutine frame.
  internal var spilledObject0: Any? = null
  internal var spilledObject1: Any? = null
  internal var spilledObject2: Any? = null
  internal var spilledObject3: Any? = null
  internal var spilledObject4: Any? = null
  internal var spilledObject5: Any? = null
  internal var spilledObject6: Any? = null
  internal var spilledObject7: Any? = null
  internal var spilledObject8: Any? = null
  internal var spilledObject9: Any? = null
  internal var spilledInt0 = 0
  internal var spilledInt1 = 0
  internal var spilledInt2 = 0
  internal var spilledInt3 = 0
  internal var spilledInt4 = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so flags of 3 become
    // Int.MIN_VALUE + 3, and a second resume changes nothing further.
    resumeFlags = resumeFlags or Int.MIN_VALUE
    // Whatever process returns is passed back unchanged as invokeSuspend's own result.
    return owner.process(null, this)
  }
}
