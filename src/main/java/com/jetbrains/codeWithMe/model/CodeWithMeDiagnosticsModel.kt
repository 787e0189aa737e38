package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.ModelCall
import com.jetbrains.rdclient.client.ProtocolModel

/** The host's session fingerprints; null when the host keeps none. */
data class FingerprintsData(val fingerprints: List<String>?)

/** Diagnostics the client asks the host for. */
class CodeWithMeDiagnosticsModel {
  val getFingerprints: ModelCall<Unit, FingerprintsData> = ModelCall()
}

fun getCodeWithMeDiagnosticsModel(connection: ProtocolModel): CodeWithMeDiagnosticsModel =
  connection.getOrCreate(CodeWithMeDiagnosticsModel::class.java) { CodeWithMeDiagnosticsModel() }
