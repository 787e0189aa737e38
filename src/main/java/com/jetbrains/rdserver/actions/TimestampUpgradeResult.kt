/*
 * Holds the outcome of a timestamp upgrade: a typed timestamp on success, or a message that either
 * asks for a retry or reports failure.
 */
package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.ActionTimestampModel

internal sealed class TimestampUpgradeResult {

  class Success<T : ActionTimestampModel>(val timestamp: ActionTimestamp<T>) : TimestampUpgradeResult()

  class RetryRequest(val message: String) : TimestampUpgradeResult()

  class Failure(val message: String) : TimestampUpgradeResult()
}
