/*
 * Registry listener that pushes registry settings into a FileTransmissionModel. Each change to a
 * value it watches makes it call ThinClientFileTransmission.setValuesFromRegistry with the model
 * captured at construction.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.jetbrains.rd.ide.model.FileTransmissionModel

class ThinClientFileTransmissionFileTransmissionModelClosure1x1 internal constructor(private val model: FileTransmissionModel) : RegistryValueListener {
  override fun afterValueChanged(value: RegistryValue) {
    // The changed value is not passed on. The update always targets the same model, whichever
    // registry value fired.
    ThinClientFileTransmission.setValuesFromRegistry(model)
  }
}
