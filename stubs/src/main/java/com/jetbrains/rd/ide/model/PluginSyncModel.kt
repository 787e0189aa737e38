// Stand-in for the IDE protocol model (not on Maven Central): the plug-in sync calls to the backend.
package com.jetbrains.rd.ide.model

class PluginSyncModel {
  val installOnBackend: ModelCall<String, Boolean> = ModelCall()
  val uninstallOnBackend: ModelCall<String, Boolean> = ModelCall()
}
