/*
 * Finds the user's default SSH key for the authorization dialog, records it in the dialog state
 * and shows its path as the key field's tooltip.
 */
package com.jetbrains.thinclient.sshAgentProxy.ui

import com.intellij.openapi.ui.TextFieldWithBrowseButton
import com.intellij.ui.dsl.builder.Cell
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import java.nio.file.Files
import java.nio.file.Path
import javax.swing.SwingUtilities
import kotlinx.coroutines.CoroutineScope

/** Looks for the user's default SSH key (off the UI thread); an empty key field then stands for it. */
internal class SshAuthRequestDialogCreateAuthRequestPanelPanelClosure1x3x2x1(
  private val authDialogState: AuthDialogState,
  private val keyTextField: Cell<TextFieldWithBrowseButton>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val sshDir = Path.of(System.getProperty("user.home"), ".ssh")
    // Candidates are tried in order (ed25519, then ecdsa, then rsa), and the first regular file
    // wins; if none exists, the state and the field stay unchanged.
    val found = listOf("id_ed25519", "id_ecdsa", "id_rsa").map { sshDir.resolve(it) }.firstOrNull { Files.isRegularFile(it) } ?: return
    // ConnectionParams.resolvedKeyPath falls back to this path while the key field is blank.
    authDialogState.connectionParams.autodetectedKeyPath = found.toString()
    // Swing components may only be touched on the event thread, so the tooltip update is queued
    // there.
    SwingUtilities.invokeLater { keyTextField.component.toolTipText = found.toString() }
  }
}
