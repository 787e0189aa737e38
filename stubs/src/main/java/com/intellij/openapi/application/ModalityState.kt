// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import javax.swing.SwingUtilities
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The modality a UI task may run in; the stand-in host shows no modal dialogs, so every state runs at once. */
class ModalityState private constructor(private val name: String) {
  override fun toString() = name

  companion object {
    @JvmField val NON_MODAL = ModalityState("NON_MODAL")

    @JvmStatic fun any() = ANY
    @JvmStatic fun nonModal() = NON_MODAL
    @JvmStatic fun defaultModalityState() = NON_MODAL
    private val ANY = ModalityState("ANY")
  }
}

fun ModalityState.asContextElement(): CoroutineContext = EmptyCoroutineContext

private val edtDispatcher: CoroutineDispatcher = java.util.concurrent.Executor { SwingUtilities.invokeLater(it) }.asCoroutineDispatcher()

/** The UI thread (Swing's event dispatch thread). */
val Dispatchers.EDT: CoroutineDispatcher get() = edtDispatcher
