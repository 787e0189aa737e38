/*
 * Adapts a jsch AgentProxy to the backend's SshAgentConnection: identity listing and signing go
 * straight to the proxy, and the results are turned into the model's types.
 */
package com.jetbrains.thinclient.sshAgentProxy

import com.jcraft.jsch.agentproxy.AgentProxy
import com.jetbrains.codeWithMe.model.FailureSignRequestResult
import com.jetbrains.codeWithMe.model.RequestIdentitiesArg
import com.jetbrains.codeWithMe.model.SignRequestArg
import com.jetbrains.codeWithMe.model.SignRequestResult
import com.jetbrains.codeWithMe.model.SuccessSignRequestResult
import com.jetbrains.rd.platform.codeWithMe.sshAgentProxy.SshAgentConnection

/** Answers the backend's agent requests from a local agent reached through [proxy]. */
class SshAgentConnectionOverProxy(private val proxy: AgentProxy) : SshAgentConnection {
  /**
   * Each identity becomes a pair of its key blob and its comment; the request argument is not
   * read.
   */
  override fun requestIdentities(arg: RequestIdentitiesArg): List<Pair<ByteArray, ByteArray>> =
    proxy.identities.map { it.blob to it.comment }

  /**
   * A null signature from the proxy is reported as FailureSignRequestResult instead of being
   * thrown.
   */
  override fun sign(arg: SignRequestArg): SignRequestResult =
    proxy.sign(arg.keyBlob, arg.data)?.let { SuccessSignRequestResult(it) } ?: FailureSignRequestResult()
}
