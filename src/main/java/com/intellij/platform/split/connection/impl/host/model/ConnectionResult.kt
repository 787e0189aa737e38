/*
 * Makes the state package's ConnectionResult usable under the host model package.
 */
package com.intellij.platform.split.connection.impl.host.model

typealias ConnectionResult = com.intellij.platform.split.connection.state.ConnectionResult
