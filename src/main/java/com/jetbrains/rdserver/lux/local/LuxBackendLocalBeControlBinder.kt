/*
 * Decides which Swing components in a window are replaced by backend-model controls and binds the
 * accepted ones. `accept` checks each component in turn and answers ACCEPT_SKIP_SUBTREE for the
 * first rule that matches: well-controlizable components, permitted consoles, eligible editors,
 * and JCEF browser panels. `bind` then needs a session on the adapter: it converts the component
 * into a tracked model, turns off the component's local painting for the binding's lifetime, and
 * returns that model with the component that hosts it. A companion string table supplies the log
 * messages and decodes each one only when it is first needed.
 */
package com.jetbrains.rdserver.lux.local

import com.intellij.execution.console.LanguageConsoleImpl
import com.intellij.execution.impl.ConsoleViewImpl
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.editor.EditorKind
import com.intellij.openapi.editor.impl.EditorComponentImpl
import com.intellij.openapi.editor.impl.EditorImpl
import com.intellij.ui.RemoteTransferUIManager
import com.intellij.ui.jcef.JBCefBrowser
import com.jetbrains.rd.ide.model.LxLocalBeControl
import com.jetbrains.rd.platform.util.TreeTraverse
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.jetbrains.rdserver.options.BackendRemoteSettingsHost
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import java.awt.Component
import java.awt.Dialog
import java.awt.Window
import javax.swing.JComponent
import javax.swing.JScrollPane
import javax.swing.RootPaneContainer

class LuxBackendLocalBeControlBinder : LuxBackendLocalBinder {
  companion object {
    // Per-position keys applied while unpacking the packed string table.
    private val CHUNK_KEYS = intArrayOf(96, 98, 62, 46, 126, 3, 20)

    // Offset selected by the first character of an encoded string.
    private val DECODE_OFFSETS = intArrayOf(
      225, 87, 43, 108, 15, 3, 114, 55, 150, 54,
      1, 197, 230, 11, 60, 62, 64, 137, 65, 166,
      86, 167, 105, 247, 84, 104, 47, 93, 139, 220,
      215, 129, 130, 153, 226, 142, 145, 209, 176, 183,
      255, 40, 163, 192, 102, 159, 10, 51, 25, 233,
      193, 157, 12, 90, 23, 45, 210, 109, 141, 169,
      29, 2, 63, 217, 128, 48, 80, 94, 22, 195,
      221, 151, 127, 223, 111, 208, 96, 74, 178, 121,
      227, 36, 37, 100, 101, 222, 184, 218, 144, 116,
      173, 187, 82, 77, 237, 219, 182, 95, 161, 246,
      240, 146, 201, 164, 252, 97, 190, 88, 42, 154,
      79, 198, 138, 207, 34, 17, 26, 103, 249, 149,
      196, 168, 132, 119, 148, 205, 206, 214, 20, 136,
      46, 189, 181, 175, 85, 5, 224, 180, 30, 172,
      185, 186, 56, 174, 61, 49, 248, 199, 24, 18,
      228, 133, 213, 13, 4, 202, 91, 171, 254, 38,
      83, 134, 69, 177, 245, 41, 28, 81, 122, 191,
      6, 229, 66, 253, 242, 143, 156, 123, 170, 53,
      140, 216, 7, 73, 98, 212, 131, 211, 243, 110,
      231, 27, 113, 75, 158, 241, 68, 112, 235, 115,
      117, 31, 16, 251, 194, 203, 147, 50, 250, 58,
      99, 57, 39, 76, 232, 8, 188, 179, 160, 78,
      126, 44, 244, 155, 19, 124, 72, 89, 236, 106,
      204, 0, 107, 152, 67, 135, 200, 165, 92, 14,
      120, 239, 9, 21, 162, 52, 238, 32, 118, 234,
      71, 35, 33, 70, 125, 59)

    /**
     * Filled once, when the companion is initialised; `decodeString` reads its entries through
     * index arithmetic and never changes them.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    /**
     * One cache slot per entry of the 15-entry table; null means the entry has not been decoded
     * yet.
     */
    private val decodedStrings = arrayOfNulls<String>(15)

    private val logger = Logger.getInstance(LuxBackendLocalBeControlBinder::class.java)

    private fun unpackStrings(): Array<String?> {
      val strings = arrayOfNulls<String>(15)
      val count = unpackChunks("", '\u000e'.code, 31, strings, 0)
      unpackChunks("", 2, 97, strings, count)
      return strings
    }

    // Splits length-prefixed chunks out of the packed data and unmasks each of them.
    private fun unpackChunks(data: String, firstLength: Int, key: Int, out: Array<String?>, start: Int): Int {
      // `count` starts at `start`, so the second call in `unpackStrings` appends after the entries
      // written by the first call.
      var count = start
      var length = firstLength
      var offset = 0
      while (true) {
        val chars = data.substring(offset, offset + length).toCharArray()
        for (i in chars.indices) {
          // Each character is XORed with the call's key mixed with a per-position key that repeats
          // every 7 characters, so position 7 uses the same key as position 0.
          chars[i] = (chars[i].code xor (key xor CHUNK_KEYS[i % 7])).toChar()
        }
        out[count++] = String(chars).intern()
        offset += length
        if (offset >= data.length) {
          return count
        }
        // After the first chunk, each chunk's length is the code of the single character just
        // before it, and that character is skipped.
        length = data[offset].code
        offset++
      }
    }

    // Decodes an entry of the string table on first use and caches the result.
    private fun decodeString(key: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits of the mix of `key`, `salt` and the constant form the table index.
      val index = (key xor salt xor 0x72da) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // Only the low byte of the first character is used to pick the offset, so the lookup stays
        // inside the 256-entry table.
        val offset = DECODE_OFFSETS[chars[0].code and 0xff]
        val mixed = seed xor salt
        // Even positions start from the low byte of `seed xor salt` and odd positions from the
        // next byte, each minus the offset and wrapped into 0..255. For example, a byte of 10 with
        // an offset of 20 gives -10, which becomes 246.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // Rotates the key right by 3 within 8 bits and XORs in the decoded character, so each
            // character's key depends on the characters before it. For example, a key of 1 rotates
            // to 32.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }

  private fun shouldAcceptEditor(component: EditorComponentImpl, adapter: LuxComponentAdapter): Boolean {
    val editor = component.editor
    if (RemoteTransferUIManager.isBeControlizationForbiddenInLux(editor)) {
      return false
    }
    if (editor.editorKind == EditorKind.DIFF) {
      return false
    }
    // The test compares with `== true`, so a window that is not a RootPaneContainer, or a missing
    // property, counts as not the settings UI.
    val backendSettingsUi = (adapter.window as? RootPaneContainer)?.rootPane?.getClientProperty(BackendRemoteSettingsHost.SETTINGS_HOST_WINDOW_KEY) == true
    if (backendSettingsUi) return false
    if (adapter.window.isWindowOrItsAncestorModal()) return false
    // Editors with a JScrollPane on their parent path are left to their enclosing component.
    if (component.editor.component.isInsideScrollPane()) return false
    return true
  }

  private fun shouldAcceptComponent(component: JComponent): Boolean = !RemoteTransferUIManager.isBeControlizationForbiddenInLux(component)

  private fun Component.isInsideScrollPane(): Boolean = TreeTraverse.pathToRoot(this) { it.parent }.any { it is JScrollPane }

  override fun accept(component: JComponent, adapter: LuxComponentAdapter): LuxBackendLocalBinder.AcceptBehavior {
    // This is checked first, so a component marked as well-controlizable is accepted whatever its
    // type.
    if (RemoteTransferUIManager.isWellBeControlizable(component)) {
      return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
    }
    if (component is ConsoleViewImpl && shouldAcceptComponent(component)) {
      return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
    }
    if (component is EditorComponentImpl && shouldAcceptEditor(component, adapter)) {
      return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
    }
    if (component is JBCefBrowser.MyPanel) {
      return LuxBackendLocalBinder.AcceptBehavior.ACCEPT_SKIP_SUBTREE
    }
    return LuxBackendLocalBinder.AcceptBehavior.DO_NOT_ACCEPT
  }

  override fun bind(lifetime: Lifetime, component: JComponent, adapter: LuxComponentAdapter): LuxBackendLocalBinder.BindingInfo? {
    val session = adapter.session
    // Without a session no model can be tracked, so the error is logged with the adapter and
    // binding is abandoned.
    if (session == null) {
      logger.error(decodeString(-625597110 - 13588, 625597110 + 19825, 33251011166955L.toInt()) + adapter)
      return null
    }
    val beControl = component.toBeModel(
      TrackOptions(session,
                   beConversionContext = BeConversionContext.LUX),
      lifetime)
    // Suppression is tied to the same lifetime as the model, so local painting comes back when the
    // binding ends.
    suppressPainting(component, lifetime)
    val hostComponent = component.getHostComponent()
    return LuxBackendLocalBinder.BindingInfo(LxLocalBeControl(beControl), hostComponent)
  }

  private fun suppressPainting(component: JComponent, lifetime: Lifetime) {
    if (component is EditorComponentImpl) {
      suppressEditorPainting(component.editor, lifetime)
    }
    else if (component is LanguageConsoleImpl) {
      // A language console has two editors, the output and the input, and both are suppressed.
      suppressEditorPainting(component.editor as EditorImpl, lifetime)
      suppressEditorPainting(component.consoleEditor as EditorImpl, lifetime)
    }
    else if (component is ConsoleViewImpl) {
      suppressEditorPainting(component.editor as EditorImpl, lifetime)
    }
    else if (component is JBCefBrowser.MyPanel) {
      // Nothing to suppress for the browser panel.
    }
    else if (!RemoteTransferUIManager.isPaintedQuickly(component)) {
      // Components that no branch handles keep painting locally, and a warning is logged only if
      // they are not marked as painted quickly.
      logger.warn(decodeString(167900670 - 24583, -167900670 - -7599, 137409056597798L.toInt()) + component)
    }
  }

  private fun suppressEditorPainting(editor: EditorImpl, lifetime: Lifetime) {
    // `bracketIfAlive` suppresses painting now only if the lifetime is still alive, and re-enables
    // it when the lifetime terminates.
    lifetime.bracketIfAlive({ editor.suppressPainting(true) }, { editor.suppressPainting(false) })
  }

  /**
   * For an editor, the binding is hosted on its scroll pane rather than on the inner editor
   * component.
   */
  private fun JComponent.getHostComponent(): JComponent = when (this) {
    is EditorComponentImpl -> editor.scrollPane
    else -> this
  }

  /**
   * @return `true` if this window or any of its owners is a modal dialog.
   */
  private fun Window.isWindowOrItsAncestorModal(): Boolean {
    if (this is Dialog && isModal) {
      return true
    }
    // Recurses up the owner chain and returns false once a window has no owner.
    return owner?.isWindowOrItsAncestorModal() == true
  }
}
