package com.intellij.platform.kernel.frontend.split

/**
 * How the frontend makes RPC calls to the backend: whether outgoing calls are fetched, and whether the backend's
 * server takes the patch-engine metadata (only then do calls carry it and are results awaited for causality).
 */
object FrontendRemoteApiProviderService {
  @Volatile
  private var useFetch: Boolean = false

  /** Set when the connection's handshake says the backend supports patch-engine metadata. */
  @Volatile
  @JvmStatic
  var serverProcSupportPatchEngineMetadata: Boolean = false

  @JvmStatic
  fun useFetchForOutgoingRpc(): Boolean = useFetch

  @JvmStatic
  fun setUseFetchForOutgoingRpc(value: Boolean) {
    useFetch = value
  }
}
