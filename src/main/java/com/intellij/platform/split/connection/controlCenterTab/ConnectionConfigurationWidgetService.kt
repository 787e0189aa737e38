package com.intellij.platform.split.connection.controlCenterTab

import java.util.concurrent.atomic.AtomicInteger

/** Counts the connection-configuration widget models opened so far. */
internal object ConnectionConfigurationWidgetService {
  private val count = AtomicInteger()

  fun opened(): Int = count.incrementAndGet()

  fun getCount(): Int = count.get()
}
