package com.jetbrains.rdserver.ui.feelLuckUi

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service

/** Marks the UI a client's action brings up on the backend: while [allowComponentPopup] runs, component popups may be created for it. */
class BackendFeelLuckyUiHelper(@Suppress("unused") private val session: ClientAppSession) {
  private val componentPopupDepth = ThreadLocal.withInitial { 0 }

  /** Whether a component popup is being created through [allowComponentPopup] on this thread. */
  val isComponentPopupAllowed: Boolean get() = componentPopupDepth.get() > 0

  fun <T> allowComponentPopup(block: () -> T): T {
    componentPopupDepth.set(componentPopupDepth.get() + 1)
    try {
      return block()
    }
    finally {
      componentPopupDepth.set(componentPopupDepth.get() - 1)
    }
  }

  private val interactionMarker = ThreadLocal<Any?>()

  /** The marker of the UI interaction running [executeWithUiInteractionMarker] on this thread, if any. */
  val currentUiInteractionMarker: Any? get() = interactionMarker.get()

  /** Runs [block] marked with [token], so that UI it brings up is tied to the client's interaction. */
  fun <T> executeWithUiInteractionMarker(token: Any, block: () -> T): T {
    val previous = interactionMarker.get()
    interactionMarker.set(token)
    try {
      return block()
    }
    finally {
      interactionMarker.set(previous)
    }
  }

  companion object {
    fun getInstance(session: ClientAppSession): BackendFeelLuckyUiHelper = session.service()
  }
}
