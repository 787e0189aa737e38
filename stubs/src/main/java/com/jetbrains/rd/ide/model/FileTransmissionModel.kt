// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rdclient.client.ProtocolModel

/** How files are sent between the client and the backend: whether transmission is on and the size of one chunk. */
class FileTransmissionModel {
  val enabled = Property(true)
  val chunkSize = Property(0)
}

val ProtocolModel.fileTransmissionModel: FileTransmissionModel
  get() = getOrCreate(FileTransmissionModel::class.java) { FileTransmissionModel() }
