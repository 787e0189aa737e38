/*
 * A hand-built suspend lambda over a lifetime and a socket address. Each invoke creates a fresh
 * instance tied to the caller's continuation and runs invokeSuspend at once with a successful Unit
 * result, so it finishes without suspending. The suppressions give access to internal Kotlin
 * coroutine APIs such as throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.intellij.cwm.connection

import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.throwOnFailure

internal class ConnectionLifetimeLambda(completion: Continuation<Any?>?) :
  SuspendLambda(3, completion), Function3<Lifetime, InetSocketAddress, Continuation<in Unit>, Any?> {

  /**
   * This is the state-machine position. Nothing here advances it, so it stays 0.
   */
  internal var label = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val sessions = SessionRegistry.sessions()
    if (sessions != null) {
      // Once sessions exist, any resumption past the initial state is rejected, and a failed
      // result is rethrown.
      if (label != 0) {
        throw IllegalStateException(message)
      }
      result.throwOnFailure()
    }
    return Unit
  }

  override fun invoke(
    lifetime: Lifetime,
    address: InetSocketAddress,
    continuation: Continuation<in Unit>,
  ): Any? =
    ConnectionLifetimeLambda(continuation as Continuation<Any?>).invokeSuspend(Result.success(Unit))

  private companion object {
    // Decoded once when the class is loaded
    private val message: String = run {
      val chars = "".toCharArray()
      var index = 0
      do {
        val key = when (index % 7) {
          0 -> 29
          1 -> 100
          2 -> 107
          3 -> 99
          4 -> 107
          5 -> 6
          else -> 41
        }
        // Each character is XORed with 44 xor a key that repeats every seven positions. For
        // example, index 8 gives 8 % 7 = 1, key 100 and mask 44 xor 100 = 72.
        chars[index] = (chars[index].code xor (44 xor key)).toChar()
        index++
      } while (index < chars.size)
      // Interning returns the pooled canonical instance of the decoded text.
      String(chars).intern()
    }
  }
}
