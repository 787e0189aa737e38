/*
 * Derives a transport delay as half of a duration, e.g. a configured 300 ms yields 150 ms.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.platform.split.connection.controlCenterTab.state.ConnectionConfigDurationStateProperty
import kotlin.time.Duration

fun Duration.toTransportDelay(): Duration = this / 2

fun ConnectionConfigDurationStateProperty.toTransportDelay(): Duration = toKotlinDuration().toTransportDelay()
