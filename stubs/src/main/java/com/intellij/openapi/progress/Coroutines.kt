// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs [action] on this thread until it completes (the stand-in host has no progress indicator to cancel it). */
fun <T> runBlockingCancellable(action: suspend CoroutineScope.() -> T): T = runBlocking { action() }
