package com.jetbrains.rdserver.core

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.ClientSessionServices
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.ProjectSessionModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import kotlinx.coroutines.CoroutineScope

/** Application session of a remote client, talking to it over [protocol]. */
open class RemoteAppSessionImpl(
  private val id: ClientId,
  val kind: ClientKind,
  val protocol: IProtocol,
) : ClientAppSession, ComponentManagerEx {
  /** Whether the client's connection is up. */
  val isConnected: IProperty<Boolean> = Property(true)

  override fun getClientId(): ClientId = id
  override fun isController(): Boolean = kind == ClientKind.CONTROLLER
  override fun isGuest(): Boolean = kind == ClientKind.GUEST
  override fun isLocal(): Boolean = false

  override suspend fun <T : Any> getServiceAsync(keyClass: Class<T>): T = ClientSessionServices.get(this, keyClass)
}

/** Project session of a remote client. */
open class RemoteProjectSessionImpl(
  private val appSession: RemoteAppSessionImpl,
  private val project: Project,
) : ClientProjectSession {
  /** The per-project part of the client's protocol. */
  val protocolModel: ProjectSessionModel = ProjectSessionModel()

  override fun getClientId(): ClientId = appSession.clientId
  override fun getProject(): Project = project
  override fun getAppSession(): ClientAppSession = appSession
  override fun isController(): Boolean = appSession.isController
  override fun isGuest(): Boolean = appSession.isGuest

  /** Loads the services this client's project needs before it is handed over. */
  suspend fun preloadServices(scope: CoroutineScope) {}
}

/** Hears a remote client's sessions come up. */
interface RemoteClientSessionListener {
  fun beforeAppSessionInitialized(lifetime: LifetimeDefinition, appSession: RemoteAppSessionImpl) {}

  /** The client's project is ready; may come more than once for one project session. */
  fun solutionReady(lifetime: Lifetime, projectSession: RemoteProjectSessionImpl) {}
}

/** The protocol to the session's client. */
val ClientAppSession.protocol: IProtocol
  get() = (this as RemoteAppSessionImpl).protocol

val ClientAppSession.isConnected: IProperty<Boolean>
  get() = (this as RemoteAppSessionImpl).isConnected

val ClientProjectSession.protocolModel: ProjectSessionModel
  get() = (this as RemoteProjectSessionImpl).protocolModel
