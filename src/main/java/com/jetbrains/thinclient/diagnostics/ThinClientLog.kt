/*
 * Holds a module-internal Logger named after ThinClientLogProvider, under a fixed JVM class name.
 */
@file:JvmName("ThinClientLogProviderKt")

package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.diagnostic.Logger

internal val LOG: Logger = Logger.getInstance(ThinClientLogProvider::class.java)
