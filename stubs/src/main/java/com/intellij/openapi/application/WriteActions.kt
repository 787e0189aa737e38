// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [action] on the UI thread as a write action (the stand-in host has no write lock to take). */
suspend fun <T> edtWriteAction(action: () -> T): T = withContext(Dispatchers.EDT) { action() }

/** Runs [action] under the write-intent lock (the stand-in host has no lock: it just runs it). */
suspend fun <T> writeIntentReadAction(action: () -> T): T = action()
