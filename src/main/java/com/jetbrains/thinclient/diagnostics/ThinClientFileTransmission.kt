/*
 * When a client app session starts, copies the enabled flag and chunk size from the registry into
 * the session's file-transmission model. It then adds a listener to each of the two keys so later
 * changes reach the model too. The listeners hang on a disposable nested in the session lifetime,
 * so they go away when the session ends.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rd.ide.model.FileTransmissionModel
import com.jetbrains.rd.ide.model.fileTransmissionModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener

/** Gives the backend the client's file-transmission registry values, again each time one of them changes. */
class ThinClientFileTransmission : ClientSessionListener {
  override fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {
    val model = session.protocol.fileTransmissionModel
    // Setting the values first means the model is filled even if the registry never changes.
    setValuesFromRegistry(model)
    val disposable = lifetime.createNestedDisposable()
    for (key in listOf(ENABLED_KEY, CHUNK_SIZE_KEY)) {
      Registry.get(key).addListener(ThinClientFileTransmissionFileTransmissionModelClosure1x1(model), disposable)
    }
  }

  companion object {
    private const val ENABLED_KEY = "thinclient.file.transmission.enabled"
    private const val CHUNK_SIZE_KEY = "thinclient.file.transmission.chunk.size"

    @JvmStatic
    fun setValuesFromRegistry(model: FileTransmissionModel) {
      model.enabled.set(Registry.`is`(ENABLED_KEY, true))
      // Without registry values these give enabled and 1024 * 1024 = 1,048,576.
      model.chunkSize.set(Registry.intValue(CHUNK_SIZE_KEY, 1024 * 1024))
    }
  }
}
