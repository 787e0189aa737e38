package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.ModelCall
import com.jetbrains.rd.util.reactive.Signal
import java.util.WeakHashMap

/** Port forwarding part of a client's protocol. */
class PortForwardingModel {
  /** Asks the client to open an URL in its browser. */
  val openUrlInBrowser: Signal<String> = Signal()

  /** Asks the client's user whether a port of the client may be forwarded to the host. */
  val askReverseForwardingConfirmation: ModelCall<Int, Boolean> = ModelCall()
}

private val portForwardingModels = WeakHashMap<IProtocol, PortForwardingModel>()

val IProtocol.portForwardingModel: PortForwardingModel
  get() = synchronized(portForwardingModels) { portForwardingModels.getOrPut(this) { PortForwardingModel() } }
