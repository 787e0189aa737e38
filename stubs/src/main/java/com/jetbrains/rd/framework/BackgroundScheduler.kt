// Stand-in for an rd-framework member newer than the served 2023.2.0: only the members this project calls.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IScheduler
import com.jetbrains.rd.util.threading.SingleThreadScheduler

/** A scheduler running its tasks on one background thread named [name], stopped when [lifetime] ends. */
fun createBackgroundScheduler(lifetime: Lifetime, name: String): IScheduler = SingleThreadScheduler(lifetime, name)
