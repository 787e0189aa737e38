package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdclient.client.ProtocolModel

/** The backend's access to the client's SSH agent: whether forwarding is on, and the two agent requests it forwards. */
class SshAgentProxyModel {
  val enabled = Property(false)
  val requestIdentities = RdCall<RequestIdentitiesArg, List<Pair<ByteArray, ByteArray>>>()
  val signRequest = RdCall<SignRequestArg, SignRequestResult>()
}

val ProtocolModel.sshAgentProxyModel: SshAgentProxyModel
  get() = getOrCreate(SshAgentProxyModel::class.java) { SshAgentProxyModel() }
