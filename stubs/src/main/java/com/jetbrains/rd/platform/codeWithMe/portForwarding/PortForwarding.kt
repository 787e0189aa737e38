// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.portForwarding.socket.ServerSocketPortState
import javax.swing.Icon

/** How a port is forwarded or exposed. */
abstract class PortConfiguration {
  enum class TcpForwardingType { GLOBAL, PER_CLIENT, PER_CLIENT_REVERSED }

  /** TCP forwarding of a port in the given direction. */
  open class TcpForwarding(val type: TcpForwardingType) : PortConfiguration()

  /** A port exposed under a URL. */
  open class UrlExposure(val exposedUrl: String) : PortConfiguration()
}

enum class PortDirectionType { DIRECT, REVERSED }

/** Name, description, icon and tooltip of a forwarded port, as shown to users. */
open class PortPresentation(
  var name: String? = null,
  var description: String? = null,
  var icon: Icon? = null,
  var tooltip: String? = null,
)

interface ForwardedPort {
  val targetPortNumber: Int
  val counterpartPortNumber: Int?
  val configuration: PortConfiguration
  val presentation: PortPresentation
  val labels: Set<String>
}

sealed class PortForwardingResult {
  class Success(val port: ForwardedPort) : PortForwardingResult()
  open class Error(val message: String) : PortForwardingResult()
  class PortAlreadyForwarded(val portNumber: Int) : Error("Port $portNumber is already forwarded")
  class PortOutOfValidRange(val portNumber: Int, val range: IntRange) : Error("Port $portNumber is out of range $range")
  class CyclicForwardingError(val portNumber: Int) : Error("Forwarding port $portNumber makes a cycle")
  class DeclinedByUsers(val portNumber: Int) : Error("Forwarding port $portNumber was declined")
}

class PortAlreadyForwardedException(message: String, val port: ForwardedPort) : RuntimeException(message)

interface PortForwardingManager {
  fun isPortForwardingEnabled(): Boolean
  fun removePort(port: ForwardedPort): Boolean
  fun getPorts(label: String): List<ForwardedPort>
  fun getPorts(): List<ForwardedPort>
  fun getPorts(hostPortNumber: Int): List<ForwardedPort>
}

/** The ports forwarded for one client. */
interface PerClientPortForwardingManager {
  val ports: List<ForwardedPort>

  companion object {
    private val managers = HashMap<ClientAppSession, PerClientPortForwardingManager>()

    /** Registers the manager of [session] (the host does this when the client connects). */
    fun register(session: ClientAppSession, manager: PerClientPortForwardingManager) {
      synchronized(managers) { managers[session] = manager }
    }

    fun getInstance(session: ClientAppSession): PerClientPortForwardingManager =
      synchronized(managers) { managers[session] } ?: error("No port forwarding manager for $session")
  }
}

/** Events about the ports of one client. */
interface PerClientPortListener {
  fun portAdded(session: ClientAppSession, port: ForwardedPort) {}
  fun portRemoved(session: ClientAppSession, port: ForwardedPort) {}
  fun nameChanged(session: ClientAppSession, port: ForwardedPort, oldName: String?, newName: String?) {}
  fun descriptionChanged(session: ClientAppSession, port: ForwardedPort, oldDescription: String?, newDescription: String?) {}
  fun iconChanged(session: ClientAppSession, port: ForwardedPort, oldIcon: Icon?, newIcon: Icon?) {}
  fun tooltipChanged(session: ClientAppSession, port: ForwardedPort, oldTooltip: String?, newTooltip: String?) {}
  fun becameReadOnly(session: ClientAppSession, port: ForwardedPort, reason: String?) {}
  fun exposedUrlChanged(session: ClientAppSession, port: ForwardedPort, newUrl: String) {}
  fun stateChanged(session: ClientAppSession, port: ForwardedPort, newState: ServerSocketPortState) {}

  companion object {
    /** Port events of every client session, on the application's message bus. */
    @JvmField
    val TOPIC: com.intellij.util.messages.Topic<PerClientPortListener> =
      com.intellij.util.messages.Topic.create("PerClientPortListener", PerClientPortListener::class.java)
  }
}

/** A port number suggested to the user for forwarding. */
interface Suggestion {
  val suggestedHostPort: Int
}

object PortForwardingDataKeys {
  val SUGGESTION: com.intellij.openapi.actionSystem.DataKey<Suggestion> =
    com.intellij.openapi.actionSystem.DataKey.create("PortForwardingSuggestion")
}
