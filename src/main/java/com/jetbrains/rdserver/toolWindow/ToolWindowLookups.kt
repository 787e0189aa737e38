package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorMode

/** A client's own choice of how a tool window reaches it. */
class ViewModelExtractor(val toolWindowId: String, val mode: ToolWindowExtractorMode)

fun findViewModelExtractor(id: String, session: ClientProjectSession): ViewModelExtractor? = null

fun findToolWindowFactory(id: String): ToolWindowFactory? = null
