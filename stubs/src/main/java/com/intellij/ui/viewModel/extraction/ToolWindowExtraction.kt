// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.viewModel.extraction

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.wm.ToolWindowFactory

/** How a tool window reaches a client. */
enum class ToolWindowExtractorMode(val isUnsupported: Boolean = false) {
  MIRROR, PER_CLIENT, FALLBACK, PROJECTOR_INSTANCING, PROJECTOR_STEALING, DISABLE, UNSUPPORTED(true)
}

/** A tool window's declared extraction mode. */
class ToolWindowExtractorEP {
  var id: String = ""
  var mode: ToolWindowExtractorMode = ToolWindowExtractorMode.MIRROR

  companion object {
    @JvmField
    val EP_NAME: ExtensionPointName<ToolWindowExtractorEP> = ExtensionPointName.create("com.intellij.toolWindowExtractor")
  }
}

/** A tool-window factory whose content is a view model, drawn by each client itself. */
interface ViewModelToolWindowFactory : ToolWindowFactory
