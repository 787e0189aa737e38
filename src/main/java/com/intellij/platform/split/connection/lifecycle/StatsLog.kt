@file:JvmName("StatsLog")

package com.intellij.platform.split.connection.lifecycle

import com.intellij.openapi.diagnostic.Logger

/**
 * Logger used for stats updating.
 */
val logger: Logger = Logger.getInstance(StatsUpdater::class.java)
