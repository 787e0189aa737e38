// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.util.progress

import kotlinx.coroutines.CoroutineScope

/** Receives the progress of an action; the stand-in shows nothing. */
class ProgressReporter(val size: Int)

/** Runs [action] with a progress reporter of [size] steps and returns its result. */
suspend fun <T> CoroutineScope.reportProgress(size: Int = 100, action: suspend (ProgressReporter) -> T): T = action(ProgressReporter(size))
