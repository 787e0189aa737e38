// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.remoteDev.util

import java.net.URLEncoder

/** What a client needs to reach this backend over SSH. */
class SshLinkConnectionDetails(val idePath: String, val projectPath: String, val host: String, val port: Int,
                               val user: String) {
  fun toParams(): Map<String, String> =
    mapOf("idePath" to idePath, "projectPath" to projectPath, "host" to host, "port" to port.toString(), "user" to user)
}

/** Builds the links that open a connection to this backend. */
object RemoteDevProtocolUtil {
  private fun query(params: Map<String, String>) =
    params.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, Charsets.UTF_8) }

  @JvmStatic fun createHttpUrl(params: Map<String, String>): String = "https://localhost/remote-dev#" + query(params)

  @JvmStatic fun createGatewayUrl(params: Map<String, String>): String = "gateway://connect#" + query(params)
}
