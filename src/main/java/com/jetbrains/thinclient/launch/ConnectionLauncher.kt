/*
 * Defines a launcher contract: implementations report whether they handle a URI, and launch within
 * a caller-supplied coroutine scope to produce an InitialBoundContext.
 */
package com.jetbrains.thinclient.launch

import java.net.URI

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.annotations.ApiStatus

import com.intellij.platform.split.connection.client.context.InitialBoundContext

@ApiStatus.Internal
@ApiStatus.Experimental
interface ConnectionLauncher {
  companion object {
    val DEFAULT: ConnectorDefaults = ConnectorDefaults.DEFAULT
  }

  fun acceptsUri(uri: URI): Boolean

  /**
   * Not a suspend function, so the bound context is returned directly to the caller.
   */
  fun launch(coroutineScope: CoroutineScope): InitialBoundContext
}
