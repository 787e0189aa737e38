// Stand-in for the remote-dev client platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rdclient.protocol

/** Lets protocol messages be handled while a modal dialog is open. */
interface IPermittedModalities {
  fun allowPumpProtocolUnderCurrentModality()

  companion object {
    private val instance = object : IPermittedModalities {
      override fun allowPumpProtocolUnderCurrentModality() {}
    }

    @JvmStatic fun getInstance(): IPermittedModalities = instance
  }
}
