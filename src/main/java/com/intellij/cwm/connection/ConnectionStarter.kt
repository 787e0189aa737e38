/*
 * Runs a coroutine body that starts a connection. With label 0, it sets label 1 and calls connect
 * with the lifetime definition, passing itself as the continuation. When resumed, it returns the
 * resumed value or rethrows a failure. create copies connection and lifetime into a new instance,
 * and invoke starts that instance with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.intellij.cwm.connection

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.intellij.platform.split.connection.impl.host.model.ConnectionResult
import com.intellij.platform.split.connection.impl.host.model.ConnectionHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ConnectionStarter(private val connection: ConnectionHost, private val lifetimeDefinition: LifetimeDefinition, completion: Continuation<Any?>?) : SuspendLambda(2,
  completion), Function2<CoroutineScope, Continuation<ConnectionResult>, Any?> {
  /**
   * Resume point for invokeSuspend: 0 before connect, 1 after it.
   */
  private var label: Int = 0
  protected override fun invokeSuspend(result: Result<Any?>): Any? {

    when (this.label) {
      0 -> {
        val `$result` = result.getOrThrow()
        this.label = 1
        // The label is set before the call so that a suspended connect resumes into branch 1
        // instead of connecting again.
        return this.connection.connect(this.lifetimeDefinition as Lifetime, this as Continuation<ConnectionResult>)
      }
      1 -> {
        // getOrThrow rethrows a failure that connect delivered.
        val `$result` = result.getOrThrow()
        return result.getOrNull()
      }
      else -> throw rethrow(IllegalStateException(errorMessage))
    }
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return ConnectionStarter(connection, lifetimeDefinition, completion as Continuation<Any?>)
  }

  override fun invoke(scope1: CoroutineScope, continuation: Continuation<ConnectionResult>): Any? {
    // A fresh instance starts at label 0.
    return (create(scope1, continuation) as ConnectionStarter).invokeSuspend(Result.success(Unit))
  }

  companion object {
    private val errorMessage = decode("")

    // Reverses the per-character XOR encoding of the string literal
    private fun decode(encoded: String): String {
      val chars = encoded.toCharArray()
      for (i in chars.indices) {
        val key = when (i % 7) {
          0 -> 26
          1 -> 33
          2 -> 114
          3 -> 83
          4 -> 51
          5 -> 16
          else -> 84
        }
        // The key cycles every seven characters; for example, index 8 uses key 33 because 8 % 7 =
        // 1.
        chars[i] = (chars[i].code xor (4 xor key)).toChar()
      }
      return String(chars).intern()
    }

    private fun rethrow(e: IllegalStateException): IllegalStateException = e
  }
}
