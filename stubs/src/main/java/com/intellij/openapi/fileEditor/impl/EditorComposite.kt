// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.fileEditor.impl

import com.intellij.openapi.fileEditor.FileEditorComposite
import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.vfs.VirtualFile

/** The editors open for [file], one per provider. */
open class EditorComposite(val file: VirtualFile, providers: List<FileEditorProvider>) : FileEditorComposite {
  private val providers = providers.toMutableList()

  val providerSequence: Sequence<FileEditorProvider> get() = providers.toList().asSequence()

  fun removeProvider(provider: FileEditorProvider) {
    providers.remove(provider)
  }

  /** The editors here are created with the composite, so it is available at once. */
  suspend fun waitForAvailable() {}
}
