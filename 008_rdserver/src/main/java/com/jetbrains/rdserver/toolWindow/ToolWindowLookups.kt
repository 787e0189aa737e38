package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.wm.ToolWindowFactory
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorMode
import java.util.concurrent.ConcurrentHashMap

/** A client's own choice of how a tool window reaches it. */
class ViewModelExtractor(val toolWindowId: String, val mode: ToolWindowExtractorMode)

private val viewModelExtractors = ConcurrentHashMap<Pair<ClientProjectSession, String>, ViewModelExtractor>()
private val toolWindowFactories = ConcurrentHashMap<String, ToolWindowFactory>()

fun registerViewModelExtractor(session: ClientProjectSession, extractor: ViewModelExtractor) {
  viewModelExtractors[session to extractor.toolWindowId] = extractor
}

fun registerToolWindowFactory(id: String, factory: ToolWindowFactory) {
  toolWindowFactories[id] = factory
}

fun findViewModelExtractor(id: String, session: ClientProjectSession): ViewModelExtractor? = viewModelExtractors[session to id]

fun findToolWindowFactory(id: String): ToolWindowFactory? = toolWindowFactories[id]
