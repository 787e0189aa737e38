package com.jetbrains.thinclient.session

import com.intellij.openapi.util.BuildNumber
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.connection.ClientSession
import com.jetbrains.thinclient.connection.NamedValue

/** How an attempt to connect by a link ended. */
sealed class ConnectionResult

/** The host sent the client elsewhere. */
class ConnectionRedirect : ConnectionResult()

/** The host refused the client, or there was no host to reach. */
class ConnectionRefused : ConnectionResult()

/** The host runs a build the client cannot work with. */
class VersionMismatch(private val remoteBuild: BuildNumber, private val localBuild: BuildNumber) : ConnectionResult() {
  fun remoteBuild(): BuildNumber = remoteBuild

  fun localBuild(): BuildNumber = localBuild
}

/**
 * The client may run: [session] is its session with the host, ended by terminating [lifetime]; [connection] is what the
 * client's licensed set-up learns of the host.
 */
class ThinClientLauncher(val lifetime: LifetimeDefinition, val session: ClientSession, val connection: NamedValue) : ConnectionResult()
