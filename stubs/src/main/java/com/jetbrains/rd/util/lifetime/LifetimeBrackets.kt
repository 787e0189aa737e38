// Stand-in for rd members newer than rd 2023.2.0 (the newest on Maven Central): only the members this project calls.
@file:JvmName("LifetimeBracketsKt")
package com.jetbrains.rd.util.lifetime

import java.util.concurrent.CancellationException

/** Runs [opening] and [terminationAction] when this lifetime ends; fails when the lifetime has already ended. */
fun <T> Lifetime.bracketOrThrow(opening: () -> T, terminationAction: () -> Unit): T {
  throwIfNotAlive()
  val result = opening()
  if (!onTerminationIfAlive(terminationAction)) {
    terminationAction()
    throw CancellationException("lifetime terminated")
  }
  return result
}
