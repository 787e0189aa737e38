package com.jetbrains.codeWithMe.model

/** Asks the client's SSH agent for its keys on behalf of the process described by [processInfo]. */
class RequestIdentitiesArg(val processInfo: String?) {
  val requesterProcess: SshRequesterProcessInfo get() = SshRequesterProcessInfo.describedBy(processInfo)
}

/** Asks the client's SSH agent to sign [data] with the key [keyBlob]. */
class SignRequestArg(val keyBlob: ByteArray, val data: ByteArray, val flags: UInt, val processInfo: String?, val comment: String?) {
  val requesterProcess: SshRequesterProcessInfo get() = SshRequesterProcessInfo.describedBy(processInfo)
}

sealed class SignRequestResult

class SuccessSignRequestResult(val signature: ByteArray) : SignRequestResult()

class FailureSignRequestResult : SignRequestResult()
